/*
 * Draws the white polyline options the same way as addPolylinesSuspend: drawing is launched on the
 * main dispatcher in a new scope, so this function returns before drawing, and a null mMap skips
 * every option.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun ExpertsItineraryDialogFragment.addWhitePolylinesSuspend(
    polylineOptionsList: ArrayList<PolylineOptions>
) {
    CoroutineScope(Job()).launch(Main) {
        for ((_, polylineOption) in polylineOptionsList.withIndex()) {
            mMapFragment.mMap?.addPolyline(polylineOption)
        }
    }
}
