/*
 * Collects login-success events from the event bus, keyed by the event class's simple name, and
 * passes each one to a FragmentUiHelper bound to the given lifecycle owner and minimum state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 描述：
 * - 訂閱登入事件的輔助函式，封裝 collect 參數與 FragmentUiHelper。
 */
suspend fun HomeFragmentV2.observeLoginEvents(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    // collect suspends until the flow completes.
    FlowEventBusUnit
        .getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
        .collect(FragmentUiHelper(lifecycleOwner, minState, this))
}
