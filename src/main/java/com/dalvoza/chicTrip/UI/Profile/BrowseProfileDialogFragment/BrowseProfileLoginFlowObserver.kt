/*
 * Suspends while collecting the bus's login-success flow, looked up by the event class's simple
 * name, and hands each emission to a BrowseProfileEventCollector.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal suspend fun observeLoginFlow(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: BrowseProfileDialogFragment
) {
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
        .collect(BrowseProfileEventCollector(owner, state, fragment))
}
