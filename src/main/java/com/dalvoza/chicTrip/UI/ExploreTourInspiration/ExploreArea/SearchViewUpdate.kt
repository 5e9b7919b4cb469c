/*
 * Starts a new search: on the main thread it drops search focus and shows a wait dialog, then
 * resets paging, sets isStarted to false, refreshes the UI and logs the trimmed query to
 * analytics.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun searchViewUpdate(fragment: ExploreAreaDialogFragment) {
    withContext(Dispatchers.Main) {
        fragment.apply {
            binding.searchView.clearFocusAndHideKeyboard()
            showWaitDialog()
        }
    }
    fragment.viewModel.resetPaging()
    fragment.isStarted = false
    fragment.refreshState() // Refresh UI

    //GA Explore Area SearchBar
    ExploreAreaFragmentGABuilder().onExploreAreaSearchBar(fragment.binding.searchView.editText.text.trim().toString(),
        fragment.exploreTourLocations.map {
            // Location names are joined by semicolons, so A and B become "A;B".
            it.locationName }.joinToString(";"))
}
