/*
 * Handles the two buttons of the fragment's option alert: both dismiss it and re-select the
 * pending option, and confirm also shows the wait dialog, saves the BIND_ING login type and calls
 * the web-URL API.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiLoginType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService

class TravelBookAlertDialogListener(val fragment: TravelBookDialogFragment) :
    BaseActivity.OptionAlertDialogListener {

    override fun onCancelAlertDialog() {
        // 更新状态（Selected）
        fragment.alertDialog?.dismiss()
        fragment.pendingOption?.let { fragment.optionsAdapter?.setSelectedItem(it) }
    }

    override fun onConfirmAlertDialog() {
        fragment.alertDialog?.dismiss()

        fragment.pendingOption?.let { fragment.optionsAdapter?.setSelectedItem(it) }

        // The wait dialog is shown before the request starts; nothing here dismisses it.
        fragment.showWaitDialog()

        HotaiSignInService.saveLoginType(HotaiLoginType.BIND_ING.type)
        HotaiSignInService.callGetHotaiWebUrlApi()
    }
}
