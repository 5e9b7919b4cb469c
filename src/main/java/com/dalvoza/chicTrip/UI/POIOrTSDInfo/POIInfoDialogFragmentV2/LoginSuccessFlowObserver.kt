/*
 * Collects login-success events from the event bus and passes each one to a
 * POIInfoLifecycleCollector.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

// 持续收集登录成功事件，交由 POIInfoLifecycleCollector 处理
suspend fun POIInfoDialogFragmentV2.observeLoginSuccess(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    // The bus key is the event class's simple name, so renaming that class changes the key.
    val event = LoginFlowEvent.onLoginSuccess::class.java.simpleName
    val flow = FlowEventBusUnit.getFlow(event)
    // collect suspends the caller for as long as collection runs, so call this from its own
    // coroutine.
    flow.collect(POIInfoLifecycleCollector(lifecycleOwner, minState, this))
}
