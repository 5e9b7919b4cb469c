/*
 * Runs loginSuccessLaunch for login-success events only and ignores every other event type.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import kotlinx.coroutines.launch

// 收到登录成功事件时，在视图生命周期作用域内执行后续处理
fun POIInfoDialogFragmentV2.handleLoginSuccess(it: Any) {
    if (it is LoginFlowEvent.onLoginSuccess) {
        // The coroutine is bound to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loginSuccessLaunch()
        }
    }
}
