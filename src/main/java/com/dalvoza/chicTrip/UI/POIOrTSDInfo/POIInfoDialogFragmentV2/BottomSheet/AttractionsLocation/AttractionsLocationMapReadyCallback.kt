/*
 * Sets up the map once it is ready to show one point of interest: gestures on, zoom capped, map
 * style and own-location layer applied. It then rebuilds the fragment's location marker from
 * poiModel. A PoiObject is filled from the model and bound to a POIMarker view, and that view is
 * drawn to a bitmap for the marker icon. The new marker replaces any earlier one, opens its info
 * window, becomes the fragment's selected marker and is centred by the camera. Clicks on the
 * marker and on its info window both go to MarkerClickListener.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.AttractionLocationInfoWindow
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarker.POIMarker

import app.explore.model.POIMarkerObject
import app.explore.model.PoiObject

class AttractionsLocationMapReadyCallback(
    val fragment: AttractionsLocationBottomSheetFragment,
    val infoWindow: AttractionLocationInfoWindow
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(true)
        // No zooming in past the ROAD level defined in Constant.
        map.setMaxZoomPreference(Constant.GoogleMapZoomLevel.ROAD.level)
        fragment.mapFragment?.initGoogleMapStyle()
        fragment.mapFragment?.enableMyLocation()
        fragment.mapFragment?.mMap?.setInfoWindowAdapter(infoWindow)
        // Drops any earlier marker so a second map-ready call doesn't leave two on the map; when
        // nothing was stored this does nothing.
        fragment.locationMarker?.remove()
        // Inside run the receiver is the Context handed to POIMarker. The chain ends in
        // MarkerOptions, which are then passed to addMarker, so locationMarker stays null when
        // mapFragment is null.
        fragment.locationMarker = fragment.requireContext().run {
            val marker = POIMarker(this, null)
            PoiObject().let { poiObject: PoiObject ->
                poiObject.setId(fragment.poiModel.id)
                poiObject.setName("")
                poiObject.setLatitude(fragment.poiModel.latitude)
                poiObject.setLongitude(fragment.poiModel.longitude)
                POIMarkerObject().also { markerObject ->
                    markerObject._icon.onNext(fragment.poiModel.poiMarker.icon)
                    markerObject._mode.onNext(fragment.poiModel.poiMarker.mode)
                }.apply {
                    poiObject.setPoiMark(this)
                }
                poiObject.advertisePrice.onNext(fragment.poiModel.advertisePrice)
                poiObject.setRatingCount(fragment.poiModel.ratingCount)
                poiObject.isFocused = true
                poiObject
            }.apply {
                // The view must be bound to the filled PoiObject before getView is drawn to a
                // bitmap below, or the icon would show an empty marker.
                marker.setView(this)
            }.let {
                // zIndex 1 draws this marker above markers left at the default of 0, and flat
                // makes it lie against the map surface.
                MarkerOptions()
                    .position(
                        LatLng(
                            fragment.poiModel.latitude,
                            fragment.poiModel.longitude
                        )
                    ).zIndex(1F)
                    .flat(true)
                    .icon(FunctionService.getBitmapFromView(marker.getView()))
            }
        }.let {
            fragment.mapFragment?.addMarker(it)
        }
        fragment.locationMarker?.showInfoWindow()
        fragment.selectedMarker = fragment.locationMarker
        fragment.mapFragment?.setMapFocusCamera(arrayOf(LatLng(fragment.poiModel.latitude, fragment.poiModel.longitude)), false)
        // The marker click and the info window click each get their own MarkerClickListener
        // instance, both built around the same fragment.
        fragment.mapFragment?.mMap?.setOnMarkerClickListener(MarkerClickListener(fragment))
        fragment.mapFragment?.mMap?.setOnInfoWindowClickListener(MarkerClickListener(fragment))
    }
}
