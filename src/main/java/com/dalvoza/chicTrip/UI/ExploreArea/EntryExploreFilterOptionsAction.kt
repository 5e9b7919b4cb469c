/*
 * Applies a tour-filter result picked by the user. Work starts on the IO dispatcher in the
 * fragment's lifecycleScope: a non-null result is deep-cloned into the view model's
 * defaultTourOption, and its selected day, month and preference entries are counted. The expert
 * search is then reset, and the code switches to Main to show the filter dialog if it is hidden,
 * reload its list and update both filter-count badges. It then re-runs the expert search and logs
 * analytics events.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class EntryExploreFilterOptionsAction(
  private val fragment: ExploreAreaDialogFragment,
) : (ExploreTourTourGuideOptionObject?) -> Unit {
  override fun invoke(result: ExploreTourTourGuideOptionObject?) {
    fragment.lifecycleScope.launch(Dispatchers.IO) {
      if (result == null) return@launch

      // If deepClone returns null, the old defaultTourOption is kept, so the counts and analytics
      // below describe that older option.
      val clonedOption = FunctionService.deepClone(result)
      if (clonedOption != null) {
        fragment.viewModel.defaultTourOption = clonedOption
      }

      // Example: 1 day, 2 months and 0 preferences selected give 3, which is shown on the search
      // filter view and on header item 0.
      val filterOptionsCount = fragment.viewModel.defaultTourOption.totalDayList.count { it.isSelected } +
        fragment.viewModel.defaultTourOption.monthList.count { it.isSelected } +
        fragment.viewModel.defaultTourOption.travelPreferList.count { it.isSelected }

      fragment.viewModel.resetExpertSearch()

      // After the dialog is shown, a 250 ms wait comes before the adapter reload below.
      if (!fragment.mBinding.filterDialog.isShowing) {
        withContext(Dispatchers.Main) {
          fragment.mBinding.filterDialog.show()
          delay(250)
        }
      }

      withContext(Dispatchers.Main) {
        // This block is already on Main, so runOnUiThread runs the reload at once instead of
        // posting it.
        fragment.requireActivity().runOnUiThread {
          fragment.mBinding.filterDialog.optionListAdapter.reload()
        }

        fragment.mBinding.searchFilterView.setFilterButtonCountText(filterOptionsCount)
        with(fragment.searchHeaderAdapter) {
          this.filterButtonCount = filterOptionsCount
          notifyItemChanged(0)
        }
      }
      fragment.triggerSearchExpertContentApi()

      // Whether to log is decided from the incoming result, but the logged text comes from
      // defaultTourOption, with whitespace removed and items joined by ";". For example, "Food
      // Tour" and "Art" become "FoodTour;Art".
      if (result.travelPreferList.any { it.isSelected }) {
        ExploreAreaFragmentGABuilder().onExploreAreaThemeFilter(
          fragment.viewModel.defaultTourOption.travelPreferList.filter { it.isSelected }.map { it.text.replace("\\s".toRegex(), "") }.joinToString(separator = ";"),
          fragment.exploreTourLocations.map { it.name }.joinToString(separator = ";"),
        )
      }

      // Logged when at least one month or total-day entry is selected.
      if (result.monthList.any { it.isSelected } || result.totalDayList.any { it.isSelected }) {
        ExploreAreaFragmentGABuilder().onExploreAreaDayAndMonthFilter(
          fragment.viewModel.defaultTourOption.totalDayList.filter { it.isSelected }.map { it.text.replace("\\s".toRegex(), "") }.joinToString(separator = ";"),
          fragment.viewModel.defaultTourOption.monthList.filter { it.isSelected }.map { it.text.replace("\\s".toRegex(), "") }.joinToString(separator = ";"),
          fragment.exploreTourLocations.map { it.name }.joinToString(separator = ";"),
        )
      }
    }
  }
}
