/*
 * Either reopens the running trip through the small white dot handler or opens the ride-hailing
 * dialog. The dialog's arguments carry the itinerary id, the attraction flag and a drop-off point,
 * which is kept only when it lies inside the bounds built from AppConfig.endPoint and
 * AppConfig.startPoint.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

/**
 * 若行程進行中，觸發小白點的點擊處理，否則開啟 YOXI 叫車服務
 * 下車座標僅在範圍內時才會傳入
 */
internal fun launchYoxiRideService(
    isRunningTrip: Boolean,
    activity: MainActivity,
    dropOffLatLng: LatLng?,
    itineraryId: String,
    isAttraction: Boolean
) {
    if (isRunningTrip) {
        activity.onClickSmallWhiteDotView(activity.mSmallWhiteDotView)
        return
    }

    val dropOffLat = dropOffLatLng?.latitude
    val dropOffLng = dropOffLatLng?.longitude

    val droppedLatLng = if (dropOffLat != null && dropOffLng != null) {
        LatLng(dropOffLat, dropOffLng)
    } else null

    // A null drop-off gives null, and null == true is false, so inRange becomes false.
    // LatLngBounds takes the southwest corner first, so endPoint is that corner.
    val inRange = droppedLatLng?.let {
        LatLngBounds(AppConfig.endPoint, AppConfig.startPoint).contains(it)
    } == true

    val passedLatLng = if (inRange) droppedLatLng else null

    val rideHailingServiceFragment = RideHailingServiceFragment().apply {
        arguments = bundleOf(
            "mItineraryId" to itineraryId,
            "mDropOffLatLng" to passedLatLng,
            "mIsAttraction" to isAttraction
        )
    }

    activity.showDialogFragment(
        rideHailingServiceFragment,
        4100
    )
}
