/*
 * Subscribes the popup to login-success events on the event bus, tied to its view lifecycle, and
 * refreshes profile and app configuration through its ViewModel.
 */
package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

object AdPopupWindowExtension {

    fun AdPopupWindowDialogFragment.initFlowEvent() {
        /** 登入回傳 */
        FlowEventBusUnit.observe<LoginFlowEvent.onLoginSuccess>(viewLifecycleOwner) {
            viewModel.getMyProfileData()
            viewModel.getAppConfig()
        }
    }
}
