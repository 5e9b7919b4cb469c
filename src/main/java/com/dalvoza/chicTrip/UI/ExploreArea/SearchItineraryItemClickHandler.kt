/*
 * Runs when an itinerary in the search results is tapped. It hides the keyboard, opens the expert
 * itinerary detail dialog for the item's travelScheduleId, then records an analytics event. The
 * event combines the item's fields and the tapped position with the trimmed search text, the
 * location names and whichever theme, day and month options are selected in the ViewModel.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder

class SearchItineraryItemClickHandler(
    private val owner: ExploreAreaDialogFragment
) : (ExploreTourItineraryObject, Int) -> Unit {

    override fun invoke(item: ExploreTourItineraryObject, position: Int) {
        with(owner) {
            mBinding.searchView.clearFocusAndHideKeyboard()
            // The hosting activity must be a BaseActivity. Otherwise the cast throws, and neither
            // the dialog nor the analytics event happens.
            with(requireActivity() as BaseActivity) {
                val nextDialog = ExpertItineraryDetailFragment().apply {
                    arguments = bundleOf("mItineraryId" to item.travelScheduleId)
                }
                this.showDialogFragment(nextDialog, 4100)
            }
            // 從行程列表進入的紀錄
            ExploreAreaFragmentGABuilder().onExploreAreaResults(
                name = item.name, // 旅程名稱
                travelId = item.travelScheduleId, // 旅程ID
                index = position,
                destination = item.destination, // 縣市
                author = item.expertName, // 專家名稱
                location =
                    exploreTourLocations.joinToString(";") { it.name },
                searchBar = mBinding.searchView.editText.text.toString().trim(),
                theme = viewModel.selectedTourOption.travelPreferList.filter {
                    // The text of each selected option has all its whitespace removed, and the
                    // results are joined with semicolons. For example, "Food Tour" and "Night
                    // Market" give "FoodTour;NightMarket", and no selection gives an empty string.
                    it.isSelected
                }.joinToString(";") { topicFilter ->
                    topicFilter.text.replace(Regex("\\s"), "")
                },
                day = viewModel.selectedTourOption.totalDayList.filter {
                    it.isSelected
                }.joinToString(";") { activityFilter ->
                    activityFilter.text.replace(Regex("\\s"), "")
                },
                month = viewModel.selectedTourOption.monthList.filter {
                    it.isSelected
                }.joinToString(";") { calendarFilter ->
                    calendarFilter.text.replace(Regex("\\s"), "")
                },
                sortType = ""
            )
        }
    }
}
