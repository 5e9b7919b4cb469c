/*
 * Subscribes the inspiration fragment to login-success events from the app's flow event bus.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

//**********
//** 監控登入狀態
//**********
internal suspend fun ExploreInspirationFragment.observeLoginFlowEvent(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State
) {
    // The bus is looked up by the event class's simple name, and each emission goes to a collector
    // bound to the given owner and state.
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
        .collect(
            InspirationFlowCollector(lifecycleOwner, lifecycleState, this)
        )
}
