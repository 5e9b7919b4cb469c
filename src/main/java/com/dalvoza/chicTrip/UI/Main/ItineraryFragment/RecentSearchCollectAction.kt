/*
 * Suspends collecting highlight location lists and sets each on the recent-search view.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

internal class RecentSearchCollectAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        fragment.viewModel.highlightLocationsFlow.collect {
            fragment.mBinding.recentSearch.setItems(it)
        }
    }
}
