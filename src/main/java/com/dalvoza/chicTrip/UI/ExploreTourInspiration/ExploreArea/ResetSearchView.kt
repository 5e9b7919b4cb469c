/*
 * Clears favorites and paging, copies the guide option into the pending one, refreshes the UI,
 * waits 250 ms, then loads itineraries.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun resetSearchView(fragment: ExploreAreaDialogFragment) {
    fragment.viewModel.favoriteIds.clear()
    fragment.viewModel.resetPaging()

    // If deepClone returns null, the old pending option stays.
    FunctionService.deepClone(fragment.viewModel.guideOption)?.let {
        fragment.viewModel.pendingGuideOption = it
    }

    fragment.refreshState()

    fragment.isStarted = false
    withContext(Dispatchers.IO) {
        delay(250)
    }

    fragment.loadItineraries()
}
