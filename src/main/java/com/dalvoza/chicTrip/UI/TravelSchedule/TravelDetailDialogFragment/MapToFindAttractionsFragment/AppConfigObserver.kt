/*
 * Applies a location from an AppConfigTable event to the map. Its coordinates are written into the
 * fragment's shared currentLocation, and the camera is then focused on that point at the
 * fragment's zoom level without adding a marker.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class AppConfigObserver(
    private val fragment: MapToFindAttractionsFragment,
) : (Event<AppConfigTable>?) -> Unit {

    override fun invoke(event: Event<AppConfigTable>?) {

        // A null event or null content returns here, so neither the location nor the camera
        // changes.
        val data = event?.getContentIfNotHandled() ?: return

        fragment.currentLocation.apply {
            latitude = data.optionLatitude
            longitude = data.optionLongitude
        }

        fragment.mapFragment.setMapFocusCamera(
            latLng = LatLng(
                fragment.currentLocation.latitude,
                fragment.currentLocation.longitude
            ),
            zoomLevel = fragment.zoomLevel,
            isAddMarker = false
        )
    }
}
