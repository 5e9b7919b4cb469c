package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * End of a camera move asked by a MapCameraEvent: when the camera reaches the point, the point and
 * zoom are stored as the last map location (as CurrentLocationHandler does) and the event's callback
 * runs; a cancelled move changes nothing.
 */
class CameraMoveCallback(
    private val fragment: HomeFragmentV2,
    private val location: LatLng,
    private val callback: (() -> Unit)?
) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        fragment.viewModel.updateCurrentLocationInfo(location, fragment.viewModel.zoomLevel)
        callback?.invoke()
    }

    override fun onCancel() {}
}
