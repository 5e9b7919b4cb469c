/*
 * Handles the two buttons of the trip-state option dialog for a RideServiceTripStateFragment.
 * Cancel closes the dialog and clears both fragment flags. Confirm closes the dialog, reads the
 * trip's order id, sets the flags, and sends the trip-finish request for that id with a
 * RideServiceTripApiListener tagged 3.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class CancelRideDialogListener(
    val fragment: RideServiceTripStateFragment
) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
        fragment.pendingConfirm = false
        fragment.hasError = false
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        val orderId: String = fragment.tripViewModel.tripInfo?.orderId?.toString() ?: ""
        // A missing tripInfo or orderId gives an empty string, so the dialog closes but
        // pendingConfirm and hasError keep their values and no request is sent.
        if (orderId.isEmpty()) {
            return
        }
        fragment.pendingConfirm = false
        fragment.hasError = true
        val apiModel: RideServiceTripStateFragmentViewModel = fragment.tripViewModel
        val call = AppClientManager.create(ApiRepositories::class.java)
            .putYOXIRideTripFinishAPI(orderId)
        ApiService().httpResponseData(call, RideServiceTripApiListener(apiModel, 3))
    }
}
