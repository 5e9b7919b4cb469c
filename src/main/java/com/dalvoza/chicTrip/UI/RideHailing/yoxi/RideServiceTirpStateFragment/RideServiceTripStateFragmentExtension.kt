/*
 * Applies each polled trip result to the trip-state fragment. A null result either shows a network
 * alert or, after too many failed polls, stops polling and shows an alert that closes the
 * fragment. A non-null result is stored in the view model, may raise a cancel alert, clears the
 * waiting spinner and swaps the no-driver animation for the trip panels when the status changes.
 * While a driver is assigned it also redraws the driver marker. A separate helper shuts down the
 * ride service and hides the small white dot.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.YOXIRideDriverMarker
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoObject
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.Poller.YOXIRideHailingPollerCallBackData
import app.animation.AnimatorDispatchListener

fun RideServiceTripStateFragment.setShowSmallWhitDot() {
    // The service is dismissed before the dot is hidden.
    this.dismissRideHailingService()
    val baseActivity = requireActivity() as BaseActivity
    baseActivity.showSmallWhiteDotView(isShow = false, isShake = false)
}

fun RideServiceTripStateFragment.onTripInfoPolled(yoxiTripInfoObject: YOXITripInfoObject?, pollingInfo: YOXIRideHailingPollerCallBackData) {
    if (yoxiTripInfoObject == null) {
        if (pollingInfo.isDisconnected) {
            // Shows nothing if an alert is already up, so repeated disconnected polls do not stack
            // dialogs.
            if (alertDialog == null || !(alertDialog!!.isShowing)) {
                alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(R.drawable.general_alert_icon,
                        requireContext().getString(R.string.connect_to_network_error_message), "", "",
                        requireContext().getString(R.string.btn_ok),
                        RideTripDismissListener(this),
                        true)
            }
            // A disconnected poll returns here and never reaches the fail-count check below.
            return
        }
        val activity = requireActivity() as MainActivity
        val rideHailingUtils = activity.yoxiService
        // Below the limit, a null result is ignored and the next poll is awaited.
        if (rideHailingUtils?.isExceedPollingFailCount() == true) {
            rideHailingUtils.closePolling()
            dismissWaitDialog()
            alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(R.drawable.general_alert_icon,
                    requireContext().getString(R.string.connect_to_network_error_message), "", "",
                    requireContext().getString(R.string.btn_ok),
                    RideTripDismissFragmentListener(this),
                    true)
        }
        return
    }

    // NEW_ORDER and NO_DRIVER both count as waiting without a driver.
    val isNoDriverStatus =
        listOf(YOXITripInfoStatusTypeEnum.NEW_ORDER,YOXITripInfoStatusTypeEnum.NO_DRIVER).contains(yoxiTripInfoObject.status)
    // Read from the view before anything below changes it, so it reflects what the screen showed
    // before this poll.
    val isNoDriverFragmentExist =
        binding.noDriverView.visibility == View.VISIBLE
    // Stored before the calls and the status check below.
    tripViewModel.tripInfo = yoxiTripInfoObject

    this.shouldShowNoDriverDialog()

    if (tripViewModel.tripInfo?.status == YOXITripInfoStatusTypeEnum.CANCEL_TRIP) {
        // 行程被取消
        if (alertDialog == null || !(alertDialog!!.isShowing)) {
            dismissWaitDialog()
            alertDialog = (requireContext() as BaseActivity).showOptionAlertDialog(R.drawable.general_alert_icon,
                requireContext().getString(R.string.trip_canceled), "", "",
                requireContext().getString(R.string.btn_ok),
                RideServiceTripCancelAlertListener(this),
                true)
        }
    }

    // 移除轉圈圈等待UI
    if (pollingRequested) {
        pollingRequested = false
        dismissWaitDialog()
    }

    // The view changes only on a mismatch. For example, a NO_DRIVER status while noDriverView is
    // GONE shows it, and an assigned status while it is VISIBLE fades it out.
    if (isNoDriverStatus != isNoDriverFragmentExist) {
        // CANCEL_TRIP is not a no-driver status, so a visible no-driver view would start fading
        // out here. Returning leaves it in place and also skips the trip UI and marker update
        // below.
        if (yoxiTripInfoObject.status == YOXITripInfoStatusTypeEnum.CANCEL_TRIP) return
        if (isNoDriverStatus) {
            // Clearing the listener before cancel keeps the end callback of an unfinished fade-out
            // from firing when the view is shown again.
            binding.noDriverView.animate().setListener(null).cancel()
            // A cancelled fade can leave alpha partway down, so it is reset to fully opaque.
            binding.noDriverView.alpha = 1f
            binding.noDriverView.visibility = View.VISIBLE
            if (!binding.noDriverView.isAnimating) {
                binding.noDriverView.playAnimation()
            }
            this.hideTripPanels()
            // 顯示「沒有司機可接單」的狀態
        } else {
            // 清除「沒有司機可接單」的頁面
            this.dismissCancelRideDialog()

            val animTimeLong = requireContext().resources.getInteger(R.integer.anim_time_long).toLong()
            // The view stays VISIBLE while it fades. The AnimatorDispatchListener attached here
            // receives the end of the animation.
            binding.noDriverView.animate()
                .alpha(0f)
                .setDuration(animTimeLong)
                .setListener(AnimatorDispatchListener(this, 7))
        }
    }

    // Runs on every poll with an assigned driver, not only when the status changes.
    if (!isNoDriverStatus) {
        // 進行行程中
        // 綁定行程狀態資料
        this.updateTripUi()

        val tripInfo = tripViewModel.tripInfo
        if (tripInfo != null) {
            val yoxiLatLng = LatLng(tripInfo.driverLatitude, tripInfo.driverLongitude)
            // 建立或更新司機的Marker
            if (driverMarker != null) {
                // The old marker is removed and a new one is added on every poll, so a changed car
                // icon is also shown.
                driverMarker!!.remove()
            }

            val yoxiCarMarker = YOXIRideDriverMarker(requireContext(), tripInfo.carIcon)
            val options = MarkerOptions()
            options.position(yoxiLatLng)
            // Draws the driver above map markers that have a lower z-index.
            options.zIndex(3.0f)
            options.icon(FunctionService.getBitmapFromView(yoxiCarMarker.getView()))
            driverMarker = mapFragment.addMarker(options)
        }
    }
}
