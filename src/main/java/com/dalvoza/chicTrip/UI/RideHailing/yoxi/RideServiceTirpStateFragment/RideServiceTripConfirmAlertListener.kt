/*
 * Answers a trip-finish alert. Both buttons ask the view model to finish the trip in
 * tripViewModel.message, and do nothing beyond closing the dialog when that id is empty. Cancel
 * clears both flags. On confirm, showLoading false shows the wait dialog and sets pendingConfirm
 * true, while true sets neither.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class RideServiceTripConfirmAlertListener(
    private val fragment: RideServiceTripStateFragment,
    private val showLoading: Boolean,
) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.alertDialog?.dismiss()
        val orderEmpty = fragment.tripViewModel.message
        if (orderEmpty.isEmpty()) {
            return
        }
        fragment.pendingConfirm = false
        fragment.hasError = false
        fragment.tripViewModel.putYOXIRideTripFinish(orderEmpty)
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()
        val orderEmpty = fragment.tripViewModel.message
        if (orderEmpty.isEmpty()) {
            return
        }
        fragment.hasError = false
        // pendingConfirm always ends up as the opposite of showLoading, so it is true exactly when
        // this listener shows the wait dialog.
        fragment.pendingConfirm = !showLoading
        if (!showLoading) {
            fragment.showWaitDialog()
        }
        fragment.tripViewModel.putYOXIRideTripFinish(orderEmpty)
    }
}
