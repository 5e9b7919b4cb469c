/*
 * Handles the two buttons of an option alert on the trip screen. Cancel only clears the fragment's
 * pendingConfirm and hasError flags. Confirm sets hasError and asks the view model to finish the
 * trip whose id is in tripViewModel.message.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class RideServiceTripCancelAlertListener(
    private val fragment: RideServiceTripStateFragment,
) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
        fragment.pendingConfirm = false
        fragment.hasError = false
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        val orderEmpty = fragment.tripViewModel.message
        // With an empty id the dialog is closed but the flags are left as they were and no request
        // is sent.
        if (orderEmpty.isEmpty()) {
            return
        }
        fragment.pendingConfirm = false
        fragment.hasError = true
        fragment.tripViewModel.putYOXIRideTripFinish(orderEmpty)
    }
}
