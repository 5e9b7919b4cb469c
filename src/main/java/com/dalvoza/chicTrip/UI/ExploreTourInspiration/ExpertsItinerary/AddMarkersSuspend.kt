/*
 * Draws markers on the fragment's map in a coroutine launched on the main dispatcher, returning
 * its Job at once without waiting for the markers. Each added marker's position goes into
 * arrayList3, and the marker itself goes into viewModel.dayListItems.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

internal suspend fun ExpertsItineraryDialogFragment.addMarkersSuspend(
    arrayList: ArrayList<MarkerOptions>,
    arrayList2: ArrayList<TSDListObject>,
    arrayList3: ArrayList<LatLng>
) = CoroutineScope(Main).launch {
    for ((index,markerOptions) in arrayList.withIndex()) {
        val marker = mMapFragment.mMap?.addMarker(markerOptions)
        if (marker != null) {
            // The tag is taken from arrayList2 at the same index, so arrayList2 needs at least as
            // many entries as arrayList.
            marker.tag = arrayList2[index]
            marker.zIndex = 1F
            arrayList3.add(marker.position)
            viewModel.dayListItems.add(marker)
        }
    }
    currentMarker = viewModel.dayListItems.firstOrNull()
    return@launch
}
