/*
 * Moves the map camera to each LatLng this RxJava consumer receives, at the view model's zoom
 * level. A view-model flag chooses between an instant move and an animated one, and nothing
 * happens while the fragment's map is null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Consumer

class CameraPositionConsumer(
    private val fragment: ItineraryMapFindAttractionFragment
) : Consumer<LatLng> {
    override fun accept(latLng: LatLng) {
        latLng.toString()

        // The zoom is read from the view model on every emission, so a zoom change only affects
        // the next location received.
        val defaultCameraPosition = CameraPosition.Builder().run {
            target(latLng)
            zoom(fragment.viewModel.zoomLevel)
            build()
        }

        if (fragment.viewModel.moveCameraWithoutAnimation) {
            fragment.mapFragment.mMap?.run {
                moveCamera(CameraUpdateFactory.newCameraPosition(defaultCameraPosition))
            }
        } else {
            fragment.mapFragment.mMap?.run {
                animateCamera(CameraUpdateFactory.newCameraPosition(defaultCameraPosition))
            }
        }
    }
}
