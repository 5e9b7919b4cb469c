/*
 * Shows the fragment's wait dialog when called with true and dismisses it when called with false.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

internal class WaitDialogListener(
    private val fragment: SearchDestinationFragment
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (show) {
            fragment.showWaitDialog()
        } else {
            fragment.dismissWaitDialog()
        }
    }
}
