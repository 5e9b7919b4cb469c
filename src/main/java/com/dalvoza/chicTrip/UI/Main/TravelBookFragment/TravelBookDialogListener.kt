/*
 * Handles both buttons of the fragment's option alert dialog. Each path turns edit mode off in
 * both the adapter and the fragment, then dismisses the dialog. Confirm also shows a wait dialog,
 * saves the binding login type and calls the Hotai web-URL API.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService

class TravelBookDialogListener(
    val fragment: TravelBookFragment
) : BaseActivity.OptionAlertDialogListener {

    override fun onConfirmAlertDialog() {
        fragment.mAdapter?.setEditMode(false)
        fragment.updateCheckState(false)
        fragment.alertDialog?.dismiss()
        // Shown before the API call, so the wait dialog is already up while the request runs;
        // nothing here dismisses it.
        fragment.showWaitDialog()

        // 切換成綁定中狀態
        HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)

        HotaiSignInService.callGetHotaiWebUrlApi()
    }

    override fun onCancelAlertDialog() {
        fragment.mAdapter?.setEditMode(false)
        fragment.updateCheckState(false)
        fragment.alertDialog?.dismiss()
    }
}
