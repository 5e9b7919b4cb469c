/*
 * Collects the login-success flow from the event bus, keyed by the event class's simple name, into
 * a TsdInfoStateCollector; run suspends while collecting.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal class LoginSuccessObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: TSDInfoDialogFragment
) {
    suspend fun run() {
        FlowEventBusUnit
            .getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
            .collect(
                collector = TsdInfoStateCollector(
                    lifecycleOwner,
                    minState,
                    fragment
                )
            )
    }
}
