/*
 * Collects login-success events from the event bus, keyed by that event class's simple name. Each
 * event goes to one ItineraryFlowCollector built from the given owner, minimum state and fragment.
 * run suspends for as long as collection lasts.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal class FlowEventObserverAction(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
            .collect(ItineraryFlowCollector(lifecycleOwner, minState, fragment))
    }
}
