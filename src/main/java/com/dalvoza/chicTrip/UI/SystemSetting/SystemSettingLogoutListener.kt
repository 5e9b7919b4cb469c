package com.dalvoza.chicTrip.UI.SystemSetting

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class SystemSettingLogoutListener(private val fragment: SystemSettingDialogFragment
) : BaseActivity.OptionAlertDialogListener {
    /**
     * Closes the confirm dialog and shows the wait dialog before the logout request is sent.
     */
    override fun onConfirmAlertDialog() {
        fragment.optionAlertDialog?.dismiss()

        // 動作: 呼叫 登出 API
        fragment.showWaitDialog()
        val viewModel = fragment.viewModel
        val call = (AppClientManager.create(ApiRepositories::class.java))
            .postLogoutAPI()
        // SystemSettingApiCallback with id 1 gets the response along with the shared view model; the
        // tag names the request.
        ApiService().httpResponseData(call, SystemSettingApiCallback(viewModel, 1), "POST_LOGOUT_THIRD_PARTY")
    }

    override fun onCancelAlertDialog() {
        fragment.optionAlertDialog?.dismiss()
    }
}
