/*
 * Routes map gestures and swipe-to-refresh to the explore fragment. A refresh re-runs the search,
 * and a camera move flags the map as moving, closes the keyboard toolbar and tracks the zoom. An
 * info window click on a custom POI marker opens the custom POI dialog, or asks the user to log in
 * first. Map taps, long presses and POI taps all resolve an address through MapClickHandler.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.CustomPoi.DataModel.GooglePoiInfoObject
import app.explore.model.CustomPoiOption

class ExploreMapListener(private val fragment: ExploreFragment) : GoogleMap.OnInfoWindowClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnPoiClickListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnMapLongClickListener {

    override fun onRefresh() {
        fragment.selfRef.triggerSearchAgain()
    }

    override fun onCameraMove() {
        with(fragment) {
            viewModel.isMapMoving.value = true
            (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
            // Reads the camera's current zoom. When the map is null it falls back to the stored
            // zoom, which makes the comparison below false.
            val previousZoom = mapFragment.mMap?.cameraPosition?.zoom ?: viewModel.currentZoom
            // The stored zoom changes only while the POI list is non-empty. For example, with a
            // stored zoom of 14 and a camera zoom of 15, a non-empty list sets it to 15, while an
            // empty list leaves it at 14.
            if (!viewModel.poiListSubject.value.isNullOrEmpty() && previousZoom != viewModel.currentZoom) {
                viewModel.currentZoom = previousZoom
            }
        }
    }

    override fun onInfoWindowClick(marker: Marker) {
        with(fragment) {
            (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
            // MarkerOptionConsumer tags the selected marker with its CustomPoiOption. Markers with
            // other tags, and options without a latLng, are ignored here.
            val item = marker.tag
            if (item is CustomPoiOption) {
                item.latLng?.let { latLng ->
                    // 尚未登入則導向登入
                    if (!viewModel.checkIsLogin()) {
                        (requireActivity() as BaseActivity).loginAction()
                    } else {
                        // The dialog receives the marker's place data under these argument keys,
                        // with isItineraryWithIn set to false.
                        val intentBundle = bundleOf(
                            "mGooglePoiInfoObject" to GooglePoiInfoObject().apply {
                                name = item.name
                                placeId = item.placeId
                                latitude = latLng.latitude
                                longitude = latLng.longitude
                                address = item.address
                                remark = item.remark
                            },
                            "isItineraryWithIn" to false
                        )
                        (requireActivity() as BaseActivity).showDialogFragment(
                            CustomPoiDialogFragment().apply {
                                // The callback is given the fragment so that the dialog's result
                                // can act on it.
                                callback = CustomPoiMarkerInfoWindowClickAction(fragment)
                                arguments = intentBundle
                            }, 4100
                        )
                    }
                }
            }
        }
    }

    override fun onMapClick(lng: LatLng) {
        MapClickHandler.resolveAddress(fragment, lng)
    }

    /**
     * A long press is handled exactly like a tap.
     */
    override fun onMapLongClick(lng: LatLng) {
        MapClickHandler.resolveAddress(fragment, lng)
    }

    override fun onPoiClick(interest: PointOfInterest) {
        // For a POI tap, the POI's name is passed in the address parameter.
        MapClickHandler.resolveAddress(fragment, interest.latLng, interest.name)
    }
}
