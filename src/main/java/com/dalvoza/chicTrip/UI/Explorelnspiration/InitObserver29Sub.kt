/*
 * Refreshes the popularity ranking, then shows popularity itineraries for sort index 0 or the
 * attraction list otherwise by swapping adapters, and updates the footer state.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

internal suspend fun ExploreInspirationFragment.initObserver29Sub() {
    triggerPopularityRankingApi()
    val selectedSortOptionType = viewModel.selectedIndex.value
    if (selectedSortOptionType == 0) {
        concatAdapter.removeAdapter(attractionListAdapter)
        // Inserts just before the last adapter: three adapters give position 2, and an empty one
        // clamps -1 to 0.
        val itemAdapterCount = concatAdapter.adapters.count() - 1
        val finalPosition = if (itemAdapterCount >= 0) itemAdapterCount else 0
        concatAdapter.addAdapter(finalPosition, popularityItinerariesItemAdapter)
    } else {
        concatAdapter.removeAdapter(popularityItinerariesItemAdapter)
        val itemAdapterCount = concatAdapter.adapters.count() - 1
        val finalPosition = if (itemAdapterCount >= 0) itemAdapterCount else 0
        concatAdapter.addAdapter(finalPosition, attractionListAdapter)
    }
    setFooterLoadingState()
}
