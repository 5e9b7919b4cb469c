/*
 * Given an Address, it replaces the single custom POI marker held in the fragment's poiMarker
 * field, and any old marker is removed first. With no first address line it only clears the marker
 * and the info window adapter. Otherwise it builds a POI info object, then on the main thread sets
 * a custom info window and adds a marker drawn from a custom view. After a short delay it opens
 * the marker's window and zooms in slightly.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.location.Address
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.Model.GooglePoiInfoObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPoi.CustomPoiInfoWindow
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomPoi.CustomPoiMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SetCustomPoiMarkerCallback(
    private val fragment: HomeFragment,
    private val lat: Double,
    private val lon: Double,
    private val name: String,
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        // A null address and an empty first line are handled the same way.
        val addressLine = address?.getAddressLine(0) ?: ""
        if (addressLine.isEmpty()) {
            fragment.googleMapFragment().mMap?.setInfoWindowAdapter(null)
            fragment.poiMarker?.remove()
            fragment.poiMarker = null
            return
        }

        // The context is read here, before the coroutine starts, and reused later to build the
        // marker view.
        val context = fragment.requireContext()
        val poiInfo = GooglePoiInfoObject().apply {
            latitude = lat
            longitude = lon
            this.address = addressLine
            this.name = this@SetCustomPoiMarkerCallback.name
        }
        poiInfo.toString()

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.googleMapFragment().mMap?.setInfoWindowAdapter(null)
            fragment.poiMarker?.remove()
            fragment.poiMarker = null

            withContext(Dispatchers.Main) {
                // The adapter is set before the marker exists, so the info window shown later uses
                // this view with the POI name.
                fragment.googleMapFragment().mMap?.setInfoWindowAdapter(CustomPoiInfoWindow(fragment.requireContext(), poiInfo.name))
            }

            withContext(Dispatchers.Main) {
                val markerOptions = MarkerOptions()
                CustomPoiMarker(context, poiInfo).also {
                    markerOptions.position(LatLng(poiInfo.latitude, poiInfo.longitude))
                    // The icon is the CustomPoiMarker view rendered into a bitmap.
                    markerOptions.icon(FunctionService.getBitmapFromView(it.view))
                }

                // If the map is null, no marker is added and poiMarker stays null.
                fragment.googleMapFragment().mMap?.addMarker(markerOptions)?.also { newMarker ->
                    newMarker.tag = poiInfo
                    // Clears list focus and renderer focus before the new marker is stored.
                    fragment.clearPoiFocus()
                    fragment.poiRenderer?.clearFocusPoi()
                    fragment.poiMarker = newMarker
                    // After 250 ms the info window opens and the camera zooms 0.25 in on the
                    // marker, so zoom 14 becomes 14.25.
                    Handler(Looper.getMainLooper()).postDelayed({
                        newMarker.showInfoWindow()
                        fragment.googleMapFragment().mMap?.cameraPosition?.zoom?.also { zoom ->
                            fragment.googleMapFragment().mMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    newMarker.position,
                                    zoom + 0.25f
                                )
                            )
                        }
                    }, 250)
                }
            }
        }
    }
}
