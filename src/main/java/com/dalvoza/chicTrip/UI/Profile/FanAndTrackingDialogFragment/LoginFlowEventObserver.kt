package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class LoginFlowEventObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: FanAndTrackingDialogFragment
) {
    /**
     * Returns only when the bus flow completes. The bus key is the simple class name of
     * onLoginSuccess, so renaming that class changes the key.
     */
    suspend fun observe() {
        // The collector itself checks the owner's lifecycle against the minimum state
        FlowEventBusUnit
            .getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
            .collect(FanAndTrackingEventCollector(owner, state, fragment))
    }
}
