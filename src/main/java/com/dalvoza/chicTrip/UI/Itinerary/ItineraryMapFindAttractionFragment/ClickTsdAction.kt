/*
 * Receives a result that must be a list, or the cast throws. If the list lacks the nearby
 * request's playlistId, the request is reset and loading is signaled.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

internal class ClickTsdAction(
    private val fragment: ItineraryMapFindAttractionFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val it = result as List<*>
        if (!it.contains(fragment.viewModel.nearbyRequest.playlistId)) {
            fragment.viewModel.resetNearbyRequest()
            fragment.viewModel.loadingSubject.onNext(true)
        }
    }
}
