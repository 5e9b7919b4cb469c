/*
 * Moves the explore screen to a chosen area: it puts the area name in the search bar, shows the
 * bar, hides content and animates the map there, with ExploreCameraCallback taking over when done.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

class SearchLocationAction(private val fragment: ExploreFragment, private val areaModel: AreaModel) {
    fun run() {
        fragment.mBinding.searchBarView.setKeyword(areaModel.name)
        fragment.setSearchBarVisibility(true)
        fragment.setContentVisibility(false)
        fragment.closeKeyboardToolsBar()

        val viewModel = fragment.viewModel
        // Kept in step with the zoom the camera animates to.
        viewModel.zoomLevel = areaModel.zoomLevel.toFloat()
        val latLng = areaModel.latLng
        val position = CameraPosition.Builder()
            .target(latLng)
            .zoom(areaModel.zoomLevel.toFloat())
            .build()
        // With no map yet (null), nothing animates and the callback never runs.
        fragment.mapFragment.mMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(position),
            ExploreCameraCallback(fragment, latLng)
        )
    }
}
