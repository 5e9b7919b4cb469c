package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

internal class ClickTsdAction(
    private val fragment: ItineraryMapFindAttractionFragment
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        // Only when the list lacks the current playlist id is the nearby request reset and loading
        // signalled.
        if (!it.contains(fragment.viewModel.nearbyRequest.playlistId)) {
            fragment.viewModel.resetNearbyRequest()
            fragment.viewModel.loadingSubject.onNext(true)
        }
    }
}
