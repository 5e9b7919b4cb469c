/*
 * Handles the app-link login result. A failed API status only dismisses the wait dialog. A
 * non-empty web URL is opened. Otherwise the member data is handed to the fragment's sign-in
 * handler on the main thread, inside the fragment's view lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Login

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Login.LoginPlatformEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HotaiServiceResultHandler(private val fragment: LoginDialogFragment) :
    (HotaiAppLinkDataModel) -> Unit {
    override fun invoke(hotaiAppLinkModel: HotaiAppLinkDataModel) {
        // A false apiStaus ends handling here, and neither the URL nor the member fields are read.
        if (!hotaiAppLinkModel.apiStaus) {
            fragment.dismissWaitDialog()
            return
        }

        // A non-empty webUrl takes precedence over the sign-in data, so onSignInResult is not
        // called on this path.
        if (hotaiAppLinkModel.webUrl.isNotEmpty()) {
            // 如果url不為空值，幫打開webUrl.
            FunctionService.openWebUrl(fragment.requireContext(), hotaiAppLinkModel.webUrl, AppConfig.isEnabled)
        } else {
            // 成功登入會接API，回傳的結果.!!
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Launched in viewLifecycleOwner's scope, so the work is cancelled when the
                // fragment's view is destroyed.
                withContext(Dispatchers.Main) {
                    fragment.onSignInResult(
                        LoginPlatformEnum.HOTAI.platform,
                        hotaiAppLinkModel.memberSeq,
                        hotaiAppLinkModel.email,
                        hotaiAppLinkModel.name,
                        hotaiAppLinkModel.code,
                        hotaiAppLinkModel.accessToken,
                        hotaiAppLinkModel.refreshToken
                    )
                }
            }
        }
    }
}
