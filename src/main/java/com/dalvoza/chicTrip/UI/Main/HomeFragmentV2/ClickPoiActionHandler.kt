package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

/**
 * Resets the nearby search and requests a reload when the current playlist id
 * is not among the given ids.
 */
internal class ClickPoiActionHandler(
    private val fragment: HomeFragmentV2
) : (List<String>) -> Unit {
    override fun invoke(poiIds: List<String>) {
        // Clicking a POI in the current playlist keeps the results. A POI from any other playlist
        // restarts the nearby search.
        if (!poiIds.contains(fragment.viewModel.nearbyRequest.playlistId)) {
            fragment.viewModel.resetNearbyRequest()
            fragment.viewModel.loadingSubject.onNext(true)
        }
    }
}
