/*
 * Handles the map and pull-to-refresh callbacks of the find-attraction fragment through its
 * viewModel. An info window tap opens a custom POI dialog for logged-in users and starts login
 * otherwise. POI taps, map taps and long presses all go through PoiGeocoder. Camera moves mark the
 * screen as loading and record the zoom, and a refresh repeats the search.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.CustomPoiOption
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject

class ItineraryMapListener(
    private val self: ItineraryMapFindAttractionFragment
) :
    GoogleMap.OnInfoWindowClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnPoiClickListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnMapLongClickListener {

    override fun onInfoWindowClick(marker: Marker) {
        (self.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        // Only markers tagged with a CustomPoiOption that has a non-null latLng react. Any other
        // marker only closes the keyboard.
        val option = marker.tag
        if (option is CustomPoiOption) {
            val latLng = option.latLng ?: return
            if (self.viewModel.checkIsLogin()) {
                val activity = self.requireActivity() as BaseActivity
                val infoObject = GooglePoiInfoObject().also {
                    it.name = option.name
                    it.placeId = option.placeId
                    it.latitude = latLng.latitude
                    it.longitude = latLng.longitude
                    it.address = option.address
                    it.remark = option.remark
                }
                val dialog = CustomPoiDialogFragment()
                dialog.callback = CustomPoiMarkerInfoWindowClickAction(self)
                dialog.arguments = bundleOf(
                    Pair("mGooglePoiInfoObject", infoObject),
                    Pair("isItineraryWithIn", true)
                )
                activity.showDialogFragment(dialog, 4100)
            } else {
                (self.requireActivity() as BaseActivity).loginAction()
            }
        }
    }

    override fun onRefresh() = self.onSearchAgainEvent()


    override fun onCameraMove() {
        self.viewModel.isLoadingFlow.value = true
        (self.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        val mMap = self.mapFragment.mMap
        // If the map or its camera position is missing, the stored zoom level is used, so the
        // check below sees no change.
        val zoom = if (mMap == null || mMap.cameraPosition == null) {
            self.viewModel.zoomLevel
        } else {
            mMap.cameraPosition!!.zoom
        }
        self.viewModel.classificationsSubject.value.also {
            // The zoom is recorded only once classifications are loaded and non-empty, and only
            // when it differs. For example, zooming from 14 to 15 sets zoomLevel to 15, while
            // panning at 14 leaves it untouched.
            if (it != null && it.isNotEmpty() && zoom != self.viewModel.zoomLevel)
                self.viewModel.zoomLevel = zoom
        }
    }


    override fun onPoiClick(poi: PointOfInterest) = PoiGeocoder.resolveAddress(
        self,
        poi.latLng,
        poi.name
    )


    /**
     * Plain taps and long presses pass an empty name, while POI taps pass the POI's own name.
     */
    override fun onMapClick(latLng: LatLng) = PoiGeocoder.resolveAddress(
        self,
        latLng,
        ""
    )


    override fun onMapLongClick(latLng: LatLng) = PoiGeocoder.resolveAddress(
        self,
        latLng,
        ""
    )
}
