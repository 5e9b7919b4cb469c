/*
 * A Runnable that shows the target's wait dialog when kind is 0 and dismisses it for any other
 * kind.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment

class WaitDialogTask(val target: UploadMaterialConfirmDialogFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> target.showWaitDialog()
            else -> target.dismissWaitDialog()
        }
    }
}
