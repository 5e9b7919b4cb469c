/*
 * Applies a chosen area to the map search screen. It puts the area's name in the keyword box,
 * shows the content frame, queues a list view update and closes the keyboard. It then animates the
 * camera to the area's point and zoom, passing SearchLocationCallback as the animation callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.core.view.isVisible

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal class SearchLocationEventHandler(
    private val fragment: ItineraryMapFindAttractionFragment,
    private val areaModel: AreaModel
) {

    fun run() {
        fragment.binding.apply {
            searchCondition.setKeyword(areaModel.name)
        }
        fragment.binding.contentFrame.isVisible = true
        fragment.binding.attractionList.post(ItineraryViewUpdater(fragment, false, 2))

        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()

        // The view model's zoom is set before the camera moves, and it uses the same zoom as the
        // camera target.
        fragment.viewModel.zoomLevel = areaModel.zoomLevel.toFloat()

        val cuLatLng = areaModel.latLng

        val cuZoom = CameraPosition.Builder()
            .target(cuLatLng)
            .zoom(areaModel.zoomLevel.toFloat())
            .build()

        // With no map yet, mMap is null, so the camera step and its callback are skipped.
        val mMap = fragment.mapFragment.mMap
        mMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cuZoom),
            SearchLocationCallback(
                fragment,
                cuLatLng
            )
        )
    }
}
