/*
 * When the map stops moving, records the zoom level in the view model and searches for rental
 * stations around the new camera centre. The search uses the pickup and return times from the
 * fragment's arguments. Each camera idle therefore shows the wait dialog and starts a fresh
 * request, and the centre is also stored as the fragment's attractionLatLng.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import com.google.android.gms.maps.GoogleMap
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostNearByIRentStationByGPSRequest

class RentCarMapCameraIdleListener(
    private val fragment: RentCarMapFragment
) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        fragment.apply {
            mapFragment.mMap?.apply {
                cameraPosition?.apply{
                    viewModel.zoomLevel = this.zoom
                }
            }

            mapFragment.mMap?.cameraPosition?.apply {
                target?.apply {
                    showWaitDialog()

                    attractionLatLng = this

                    // A missing pickup or return time argument is sent as an empty string because
                    // of orEmpty.
                    viewModel.callPostNearByiRentStationByGPSApi(
                        PostNearByIRentStationByGPSRequest (
                                        latitude     = attractionLatLng!!.latitude,
                                        longitude    = attractionLatLng!!.longitude,
                                        startTime    = requireArguments().getString("mPickupTime").orEmpty(),
                                        endTime      = requireArguments().getString("mReturnTime").orEmpty()
                        )
                    )
                }
            }
        }
    }
}
