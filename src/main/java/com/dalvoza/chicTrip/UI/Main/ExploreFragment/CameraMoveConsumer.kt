/*
 * Moves the map camera to each LatLng it receives, keeping the view model's current zoom level;
 * whether the move jumps or animates depends on the view model's canLoadMore flag.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Consumer

internal class CameraMoveConsumer(
        private val fragment: ExploreFragment,
) : Consumer<Any> {
    override fun accept(t: Any) {
        val position = (t as LatLng).let { latLng ->
            CameraPosition.Builder()
                    .target(latLng)
                    .zoom(fragment.viewModel.zoomLevel)
                    .build()
        }
        when {
            // When canLoadMore is true the camera jumps with no animation; otherwise it animates.
            // A null mMap skips the move in both cases.
            fragment.viewModel.canLoadMore -> {
                fragment.mapFragment.mMap?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        position
                    )
                )
            }
            else -> fragment.mapFragment.mMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    position
                )
            )
        }
    }
}
