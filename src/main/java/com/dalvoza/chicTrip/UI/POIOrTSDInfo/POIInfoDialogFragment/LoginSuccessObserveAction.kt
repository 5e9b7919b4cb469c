/*
 * Subscribes the fragment to login-success events on the event bus, using that event class's
 * simple name as the flow key and a POIInfoFlowObserver2 as the collector.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class LoginSuccessObserveAction(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: POIInfoDialogFragment,
) {

    /**
     * Suspends until the collected flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        FlowEventBusUnit
            .getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
            .collect(POIInfoFlowObserver2(lifecycleOwner, minState, fragment))
    }

}
