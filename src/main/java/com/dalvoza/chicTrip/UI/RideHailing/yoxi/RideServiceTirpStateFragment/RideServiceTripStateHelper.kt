/*
 * Extension helpers for RideServiceTripStateFragment that read its tripViewModel (tripInfo,
 * pollingJob, currentLocation) and write state the fragment holds: alertDialog, routePolyline,
 * originMarker and destinationMarker. The dialog helpers either guard against a second alert or
 * replace the current one. The map helpers remove the previous polyline or markers before drawing,
 * so each redraw leaves one copy. Location flows from getCurrentLocation through
 * updateMapCameraLocation into moveMapCamera, which needs currentLocation to be set first.
 * updateTripUi passes tripInfo to tripMapHelper and runs the updater chosen by the trip status.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.YOXIRideHailingRouteMarker
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

/*
 * 封裝 RideServiceTripStateFragment 中與 UI 狀態、Dialog 處理、
 * 地圖操作、行程更新與點位繪製相關的 helper 函式。
 */

/**
 * 如果有開啟的取消叫車的DialogFragment先收起來
 */
fun RideServiceTripStateFragment.dismissCancelRideDialog() {
    // Only the most recently added child fragment is checked, so a cancel dialog with another
    // child fragment added after it stays open.
    val fm = childFragmentManager
    val fragments = fm.fragments
    (fragments.lastOrNull() as? CancelRideDialogFragment)?.dismiss()
}

/**
 * 如果行程狀態是｢YOXI車隊無車可叫｣，就提示用戶是否再叫車
 */
fun RideServiceTripStateFragment.shouldShowNoDriverDialog(): Boolean {
    // Returns false, showing nothing, when there is no trip info yet.
    val tripInfo = tripViewModel.tripInfo ?: return false
    if (tripInfo.status != YOXITripInfoStatusTypeEnum.NO_DRIVER) return false
    // The cancel dialog is closed even when the check below then returns false because an alert is
    // already showing.
    dismissCancelRideDialog()
    // 如果已有顯示中的Dialog則不再重複觸發
    if (alertDialog?.isShowing == true) return false
    // With no confirmTripRequest, isCancel is true and both buttons read dialog_ok. Otherwise the
    // second button reads ride_trip_cancel_done. The same flag goes to the listener and to the
    // dialog call.
    val isCancel = tripViewModel.confirmTripRequest == null
    // 執行主頁Dialog控制並傳入相關參數
    alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(
        R.drawable.ic_alert_ride_state,
        requireContext().getString(R.string.ride_trip_state_title),
        "",
        requireContext().getString(R.string.dialog_ok),
        requireContext().getString(
            if (isCancel) R.string.dialog_ok
            else R.string.ride_trip_cancel_done),
        RideServiceTripConfirmAlertListener(this, isCancel),
        isCancel
    )
    // True only when this call created a new alert.
    return true
}

/**
 * 如果有開啟的叫車DialogFragment先收起來
 */
fun RideServiceTripStateFragment.dismissRideHailingService()  {
    // requireActivity throws IllegalStateException when the fragment is not attached. That case is
    // caught and printed, so the call does nothing. Unlike dismissCancelRideDialog, this finds the
    // latest RideHailingServiceFragment even if other fragments were added after it.
    try {
        val cutoutDialog = requireActivity().supportFragmentManager.fragments
            .lastOrNull { it is RideHailingServiceFragment }
        (cutoutDialog as? RideHailingServiceFragment)?.dismiss()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

/**
 * 解碼後的多邊形路徑繪製路徑到地圖上
 */
fun RideServiceTripStateFragment.drawRoutePolyline() {
    // 先清空舊的路線
    routePolyline?.remove()
    // The old line is already removed, so a missing or empty estimatePolyline leaves the map with
    // no route.
    val polylineStr = tripViewModel.pollingJob?.estimatePolyline?.takeIf { it.isNotEmpty() } ?: return
    // A polyline that decodes to no points also ends with no route drawn.
    val latLngList = FunctionService.decodePolyline(polylineStr).takeIf { it.isNotEmpty() } ?: return
    // 建立折線圖層
    val polylineOptions = PolylineOptions()
        .clickable(false)
        .width(20f)
        .color(ContextCompat.getColor(requireContext(), R.color.hex_089CF7))
        .geodesic(true)
        .jointType(JointType.ROUND)
        .startCap(RoundCap())
        .endCap(RoundCap())
        .addAll(latLngList)
    // 保存路徑，以便下次繪製前移除
    routePolyline = mapFragment.addPolyline(polylineOptions)
}

/**
 * 取得目前定位位置
 */
fun RideServiceTripStateFragment.getCurrentLocation() {
    // The current-location request and the last known location each move the camera; the last
    // known one only while the current one has not arrived yet.
    // 以高精度要求目前定位，同時以最後已知位置更新
    AdPopupWindowUtils.requestFreshThenLastLocation(
        fusedLocationClient, 100,
        onFresh = { updateMapCameraLocation(it) },
        onLast = { updateMapCameraLocation(it) }
    )
}

/**
 * 以定位結果更新目前位置並移動地圖視角；沒有定位結果時地圖不動
 */
fun RideServiceTripStateFragment.updateMapCameraLocation(location: Location?) {
    // A null location returns before anything changes, so currentLocation keeps its previous
    // value.
    val lat = location?.latitude ?: return
    val lng = location.longitude
    tripViewModel.currentLocation = LatLng(lat, lng)
    // moveMapCamera reads currentLocation, so it must be called after the assignment above.
    moveMapCamera(isAnimate = false)
    mapFragment.enableMyLocation()
}

/**
 * 讓地圖視角跟上
 */
fun RideServiceTripStateFragment.moveMapCamera(isAnimate: Boolean) {
    // 取得當前地圖縮放層級
    var zoom = mapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.ROAD.level
    // 防呆，縮放層級至少為道路層級
    if (zoom < GoogleMapZoomLevel.ROAD.level) zoom = GoogleMapZoomLevel.ROAD.level
    // 更新地圖相機移動
    if (isAnimate)
        // currentLocation!! throws if it was never set, so callers must set it first (as
        // updateMapCameraLocation does). The zoom is clamped above: a camera zoomed out below ROAD
        // is pulled in to ROAD, and a closer zoom is kept.
        mapFragment.mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(tripViewModel.currentLocation!!, zoom))
    else {
        val cameraPosition = CameraPosition.Builder()
            .target(tripViewModel.currentLocation!!)
            .zoom(zoom)
            .build()
        // Both branches do nothing while mMap is null.
        mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
}

/**
 * 在地圖上顯示上車點與目的地標記
 */
fun RideServiceTripStateFragment.addRideMarkers() {
    // 移除舊標記
    originMarker?.remove()
    destinationMarker?.remove()
    // Both markers are removed before this check, so with no pollingJob the map shows no markers.
    val job = tripViewModel.pollingJob ?: return
    // 上車點
    originMarker = mapFragment.addMarker(
        MarkerOptions().apply {
            position(LatLng(job.startLat, job.startLng))
            // The origin is drawn at zIndex 1 and the destination at 2, so where they overlap the
            // destination is on top.
            zIndex(1f)
            // The icon is a bitmap rendered from a marker view. A null address is shown as an
            // empty string. The first flag is true only for the origin.
            icon(FunctionService.getBitmapFromView(
                YOXIRideHailingRouteMarker(
                    requireContext(),
                    job.startAddress ?: "",
                    true,
                    false,
                    true
                ).getView()
            ))
        }
    )
    // 目的地點
    job.endLat?.let { outLat ->
        job.endLng?.let { outLng ->
            if (outLat != 0.0 && outLng != 0.0) {
                // Drawn only when both end coordinates are non-null and neither is 0.0. For
                // example, endLat 25.0 with endLng 0.0 gives no marker.
                destinationMarker = mapFragment.addMarker(
                    MarkerOptions().apply {
                        position(LatLng(outLat, outLng))
                        zIndex(2f)
                        icon(FunctionService.getBitmapFromView(
                            YOXIRideHailingRouteMarker(
                                requireContext(),
                                job.endAddress ?: "",
                                false,
                                false,
                                true
                            ).getView()
                        ))
                    }
                )
            }
        }
    }
}

/**
 * 重設各Panel的顯示狀態，只顯示叫車點選列表
 */
fun RideServiceTripStateFragment.hideTripPanels() {
    // 預設所有容器透明度與顯示狀態
    binding.layoutCallInfo.alpha = 0f        // 叫車資訊
    // Alpha and visibility are both reset, so the ride-service list ends up visible and fully
    // opaque whatever earlier values the panels had.
    binding.layoutRideService.alpha = 1f     // 叫車點選列表
    binding.layoutTripInfo.alpha = 0f        // 行程資訊
    binding.layoutCallInfo.visibility = View.GONE
    binding.layoutRideService.visibility = View.VISIBLE
    binding.layoutTripInfo.visibility = View.GONE
    binding.btnQueryOrderStatus.visibility = View.GONE
}

/**
 * 顯示取消訂單Dialog的方法
 */
fun RideServiceTripStateFragment.showCancelConfirmDialog() {
    // 若已有Dialog開啟，先關閉
    if (alertDialog?.isShowing == true) alertDialog?.dismiss()
    // 開啟統一的提示Dialog
    alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(
        R.drawable.ic_alert_ride,
        requireContext().getString(R.string.ride_trip_cancel_title),
        requireContext().getString(R.string.ride_trip_cancel_message),
        requireContext().getString(R.string.ride_trip_cancel_confirm),
        requireContext().getString(R.string.dialog_ok),
        RideTripCancelRideListener(this),
        false,
        17
    )
}

/**
 * 更新行程 UI（時間、地址、車輛資訊等）
 */
fun RideServiceTripStateFragment.updateTripUi() {
    // Without tripInfo, nothing is updated.
    val tripInfo = tripViewModel.tripInfo ?: return
    // 更新 TripInfo 並觸發各個 UI 區塊更新
    tripMapHelper?.apply {
        this.tripInfo = tripInfo
        // The updater comes from the status's infoUIState. If it is null, the update calls below
        // are skipped, but tripInfo is still stored. A null tripMapHelper skips everything.
        uiUpdater = tripInfo.status.infoUIState
        // Each step receives the same context, viewBinding and tripInfo, and the steps run in this
        // fixed order.
        uiUpdater?.updateTitle(context, viewBinding, tripInfo)
        uiUpdater?.updateSubtitle(context, viewBinding, tripInfo)
        uiUpdater?.updateLabel(context, viewBinding, tripInfo)
        uiUpdater?.updateDriverAvatar(context, viewBinding, tripInfo)
        uiUpdater?.updateVehicleInfo(context, viewBinding, tripInfo)
        uiUpdater?.updateCard(context, viewBinding, tripInfo)
        uiUpdater?.updateBadge(context, viewBinding, tripInfo)
        uiUpdater?.updatePlateBackground(context, viewBinding, tripInfo)
        uiUpdater?.updateBackground(context, viewBinding, tripInfo)
    }
}
