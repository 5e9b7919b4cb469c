/*
 * Refreshes the collection list by resetting the nearby request while keeping its sort model and
 * playlist id, then emitting true on the loading subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

internal class SearchRefreshCollectionListEventHandler(
    private val fragment: ItineraryMapFindAttractionFragment
) {

    fun run() {
        // reset request
        val thisSortPoint = fragment.viewModel.nearbyRequest.sortModel
        val thisPlaylistId = fragment.viewModel.nearbyRequest.playlistId

        fragment.viewModel.resetNearbyRequest()
        fragment.viewModel.nearbyRequest.sortModel = thisSortPoint
        fragment.viewModel.nearbyRequest.playlistId = thisPlaylistId

        fragment.viewModel.loadingSubject.onNext(true)
    }
}
