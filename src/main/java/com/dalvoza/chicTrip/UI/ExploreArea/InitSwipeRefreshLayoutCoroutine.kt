/*
 * Refreshes the explore area in four steps: it resets itinerary and expert search state, clears
 * both lists, reloads data on the IO dispatcher, then loads advertise data.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ExploreAreaDialogFragment.initSwipeRefreshLayoutCoroutine() {
    viewModel.resetItinerary()
    viewModel.resetExpertSearch()

    mBinding.exploreAreaListView.updateItineraryList(emptyList(), true)
    mBinding.exploreAreaListView.updateExpertList(emptyList(), true)

    withContext(Dispatchers.IO) { refreshExploreAreaData() }

    mBinding.advertiseComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    // This runs in its own coroutine, so the function returns without waiting for ad data.
    lifecycleScope.launch { setAdvertiseViewData() }
}
