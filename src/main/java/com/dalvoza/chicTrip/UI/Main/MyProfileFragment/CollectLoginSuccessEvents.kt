/*
 * Forwards each login-success event from the shared bus to handleLoginSuccessEvent, collecting
 * only while the lifecycle is at least the given state.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun collectLoginSuccessEvents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: MyProfileFragment,
) {
    // Java's simpleName leaves out the outer class, so the bus key here is just onLoginSuccess.
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .collect { event ->
            handleLoginSuccessEvent(event, fragment)
        }
}
