/*
 * Handles a finished custom-POI event. It first sends the filter a CustomPoiOption with
 * isRemoveMarker set. It then either adds the POI to the itinerary at its coordinates, or shows a
 * collection snackbar and refreshes the search list when the event's collect lists include the
 * nearby request's playlist.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.CustomPoiOption

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDoneEvent

/**
 * Events of any other type are ignored.
 */
fun ItineraryMapFindAttractionFragment.handleCustomPoiDoneEvent(event: Any) {
    if (event is CustomPoiDoneEvent) {
        viewModel.filterSubject.onNext(CustomPoiOption().apply { isRemoveMarker = true })

        if (event.isAddItinerary) {
            val latlng = LatLng(event.latitude, event.longitude)
            addItineraryAction(event.poiId, event.coverMediaId, event.poiName, latlng)
        } else {
            requireContext().getString(R.string.str_badge_poi_add_to_collection).let { message ->
                showMessageSnackBar(R.drawable.ic_message_done, message)
            }
            if (event.collectListIds.contains(viewModel.nearbyRequest.playlistId))
                SearchRefreshCollectionListEventHandler(self).run()
        }
    }
}
