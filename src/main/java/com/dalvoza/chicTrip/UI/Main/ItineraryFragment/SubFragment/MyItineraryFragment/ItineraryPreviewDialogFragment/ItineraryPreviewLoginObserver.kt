/*
 * Watches for a successful login while the preview dialog is open. observeLoginSuccess collects
 * the bus flow keyed by the event class's simple name and feeds it to
 * ItineraryPreviewFlowCollector with the given owner and state. handleLoginSuccess refreshes
 * profile data and dismisses the dialog.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 監控登入成功的FlowEvent
 */
suspend fun ItineraryPreviewDialogFragment.observeLoginSuccess(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State
) {
    // collect suspends until the flow ends or the coroutine is cancelled, so the caller must
    // launch this in a scope it can cancel.
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect(
        ItineraryPreviewFlowCollector(lifecycleOwner, state, this))

}

// 監控登入成功事件後要做的事情
internal fun ItineraryPreviewDialogFragment.handleLoginSuccess(event: Any) {
    // Any event that is not onLoginSuccess is ignored.
    when (event) {
        is LoginFlowEvent.onLoginSuccess -> {
            // 登入成功 重新取得個人資料
            viewModel.getMyProfileData()
            dismissDialogFragment()
        }
    }
}
