/*
 * Collects the event bus flow keyed by the simple class name of LoginFlowEvent.onLoginSuccess,
 * using an ItineraryListFlowCollector built from the lifecycle owner, minimum state and this
 * fragment; collect suspends while the flow is active.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal suspend fun ItineraryListFragment.observeLoginFlowEvent(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
        .collect(ItineraryListFlowCollector(lifecycleOwner, minActiveState, this))
}
