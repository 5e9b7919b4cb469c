/*
 * Callback taking an optional Address for a chosen coordinate and name. It does nothing if the
 * dialog is gone. If there is no address line, it only resets the info window adapter and clears
 * the focus marker. Otherwise it builds a GooglePoiInfoObject and, on the main thread, installs a
 * CustomPoiInfoWindow. It then adds a marker drawn from a CustomPoiMarker view, records that
 * marker as the fragment's focusMarker and centres the camera on the point.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import android.location.Address
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.Model.GooglePoiInfoObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIInfoWindow
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPoi.CustomPoiInfoWindow
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPoi.CustomPoiMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetCustomPoiMarkerAction(
    private val fragment: MapToFindAttractionsFragment,
    private val lat: Double,
    private val lon: Double,
    private val name: String
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        // Stops when the dialog held by mWeakDialogFragment has been collected, so neither the map
        // nor requireContext is touched afterwards.
        if (fragment.mWeakDialogFragment.get() == null) {
            return
        }
        // A null address and a null first line both give an empty string, which takes the reset
        // path below.
        val addressText = address?.getAddressLine(0) ?: ""
        if (addressText.isEmpty()) {
            fragment.mapFragment.mMap?.setInfoWindowAdapter(
                POIInfoWindow(
                    fragment.requireContext()
                )
            )
            fragment.focusMarker?.remove()
            fragment.focusMarker = null
            return
        }

        // The context is taken here, before the coroutine starts, and is reused later to build the
        // marker icon view.
        val context = fragment.requireContext()
        val poiInfo = GooglePoiInfoObject().apply {
            latitude = lat
            longitude = lon
            this.address = addressText
            this.name = this@SetCustomPoiMarkerAction.name
        }

        // The order matters: the old focus marker is removed and the adapter reset before the
        // custom window adapter is installed and the new marker is added.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.mapFragment.mMap?.setInfoWindowAdapter(POIInfoWindow(fragment.requireContext()))
            fragment.focusMarker?.remove()
            fragment.focusMarker = null

            withContext(Dispatchers.Main) {
                fragment.mapFragment.mMap?.setInfoWindowAdapter(
                    CustomPoiInfoWindow(
                        fragment.requireContext(),
                        poiInfo.name
                    )
                )
            }

            withContext(Dispatchers.Main) {
                val markerOption = MarkerOptions()
                // The marker icon is a bitmap rendered from a CustomPoiMarker view built for
                // poiInfo.
                val markerIcon = CustomPoiMarker(context, poiInfo).view
                markerOption.position(LatLng(poiInfo.latitude, poiInfo.longitude))
                markerOption.icon(FunctionService.getBitmapFromView(markerIcon))
                val marker = fragment.mapFragment.mMap?.addMarker(markerOption)
                marker?.tag = poiInfo
                // With no map, addMarker yields null, so no focus is recorded, although the camera
                // move below still runs.
                if (marker != null) {
                    MapToFindFragmentHelper.onCustomPoiMarkerAdded(fragment)
                    fragment.poiRenderer?.clearFocusPoi()
                    fragment.focusMarker = marker
                    // Show the info window and zoom in slightly once the marker is placed
                    val handler = Handler(Looper.getMainLooper())
                    // After 250 ms, the marker opens its info window and the camera zooms in by
                    // 0.25 (for example, from 15.0 to 15.25). This is posted to the main looper,
                    // so it is not tied to the coroutine.
                    handler.postDelayed({
                        marker.showInfoWindow()
                        fragment.mapFragment.mMap?.let { map ->
                            map.cameraPosition?.zoom?.let { zoom ->
                                fragment.mapFragment.mMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        marker.position, zoom + 0.25f
                                    )
                                )
                            }
                        }
                    }, 250)
                }
            }

            // Runs after the marker block and keeps the current zoom; the delayed animation above
            // may change the zoom again.
            fragment.mapFragment.setMapFocusCamera(
                LatLng(poiInfo.latitude, poiInfo.longitude),
                fragment.mapFragment.mapZoomLevel,
                true
            )
        }
    }
}
