/*
 * Applies a chosen tour guide filter option to the explore area dialog. It stores the option in
 * the view model and resets paging, then rebuilds the filter preview rows on the main thread from
 * the option's selected themes, days and months. It then shows the filter popup and the wait
 * dialog, and logs an analytics event chosen by isThemeOption. Each row check reads
 * viewModel.pendingGuideOption, not the argument, so the assignment must come first.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import android.view.View
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ExploreAreaDialogFragment.applyTourGuideOption(
    option: ExploreTourTourGuideOptionObject,
    isThemeOption: Boolean
) {
    // This is set before any UI work so every later check sees the new option; isStarted is
    // cleared and paging is reset before the views change.
    viewModel.pendingGuideOption = option
    isStarted = false
    viewModel.resetPaging()
    // All view changes happen on the main thread, between beginFilterUpdate here and
    // endFilterUpdate, which runs after the wait dialog is shown.
    withContext(Dispatchers.Main) {
        beginFilterUpdate()
        val color = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        requireActivity().runOnUiThread {
            with(binding) {
                setTourGuideQRCode("")
                cChooseTourGuideBg.visibility = View.GONE
                setTourGuideQRCodeBackgroundColor(
                    color = color
                )
                sl.visibility = View.VISIBLE
                rPreviewFilter.visibility = View.VISIBLE
                // The theme row shows only if at least one theme is selected; the stored count is
                // the number of selected entries (three of five selected gives 3), and
                // setTourThemeList then reads apiResults.
                if (viewModel.pendingGuideOption.travelPreferList.any { it.isSelected }) {
                    viewModel.apiResults.selectedTourThemeCount =
                        viewModel.pendingGuideOption.travelPreferList.filter { it.isSelected }.size
                    setTourThemeList(viewModel.apiResults)
                } else {
                    this.rTourTheme.visibility = View.GONE
                }

                // rTourDateAndDay is set by the day check; the month check runs last and only
                // shows it, so the row shows while a day or a month is selected.
                if (viewModel.pendingGuideOption.totalDayList.any { it.isSelected }) {
                    this.rTourDateAndDay.visibility = View.VISIBLE
                    this.cTourDay.visibility = View.VISIBLE
                    setTourTotalDayCount(viewModel.apiResults)
                } else {
                    this.rTourDateAndDay.visibility = View.GONE
                    this.cTourDay.visibility = View.GONE
                }

                if (viewModel.pendingGuideOption.monthList.any { it.isSelected }) {
                    this.rTourDateAndDay.visibility = View.VISIBLE
                    this.cTourDate.visibility = View.VISIBLE
                    this.icTourDateMonth.text = viewModel.apiResults.selectedTourMonthName
                    this.icTourDateYearMonth.text = viewModel.apiResults.selectedTourMonthDate
                } else {
                    this.cTourDate.visibility = View.GONE
                }

                prepareExploreTourSelectedAreaList()
            }
        }
    }

    //show search filter list
    if (!binding.filterPopup.isShowing) {
        withContext(Dispatchers.Main) {
            binding.filterPopup.show()
            delay((0.5 * 500L).toLong())
        }
    }

    //loading wait dialog
    withContext(Dispatchers.Main) {
        showWaitDialog()
    }

    endFilterUpdate()

    // Each selected entry's text has all whitespace removed and the entries are joined by
    // semicolons, so "Food Tour" and "Night View" give "FoodTour;NightView"; location names are
    // joined without stripping.
    if (isThemeOption) {
        ExploreAreaFragmentGABuilder().onExploreAreaThemeFilter(
            exploreTourTravelPreferList = viewModel.pendingGuideOption.travelPreferList.filter { it.isSelected }
                .joinToString(";") {
                    it.text.replace("\\s".toRegex(), "")
                },
            exploreTourLocations = exploreTourLocations.map { it.locationName }
                .joinToString(";")
        )
    } else {
        ExploreAreaFragmentGABuilder().onExploreAreaDayAndMonthFilter(
            exploreTourTravelDayList = viewModel.pendingGuideOption.totalDayList.filter { it.isSelected }
                .joinToString(";") {
                    it.text.replace("\\s".toRegex(), "")
                },
            exploreTourTravelMonthList = viewModel.pendingGuideOption.monthList.filter { it.isSelected }
                .joinToString(";") {
                    it.text.replace("\\s".toRegex(), "")
                },
            exploreTourLocations = exploreTourLocations.map { it.locationName }
                .joinToString(";")
        )
    }
}
