/*
 * Handles the delete-account confirmation dialog. Cancelling only closes it, while confirming
 * closes it, shows a wait dialog and sends the delete-member request. The response goes to
 * SystemSettingApiCallback with id 0 and the fragment's view model.
 */
package com.dalvoza.chicTrip.UI.SystemSetting

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class SystemSettingDeleteMemberListener(private val fragment: SystemSettingDialogFragment
) : BaseActivity.OptionAlertDialogListener {
    override fun onConfirmAlertDialog() {
        // The confirm dialog is dismissed first, so it is gone before the wait dialog appears.
        fragment.optionAlertDialog?.dismiss()

        // 動作: 呼叫 刪除帳號 API
        fragment.showWaitDialog()
        val viewModel = fragment.viewModel
        val call = (AppClientManager.create(ApiRepositories::class.java))
            .deleteMemberAPI()
        ApiService().httpResponseData(call, SystemSettingApiCallback(viewModel, 0), "DELETE_MEMBER")
    }

    override fun onCancelAlertDialog() {
        fragment.optionAlertDialog?.dismiss()
    }
}
