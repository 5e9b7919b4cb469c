/*
 * Subscribes the fragment to login-success events. The bus flow is looked up by the event class's
 * simple name and collected through LifecycleAwareCollector2 with the given owner and minimum
 * state, so this call suspends while collection runs.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun ItineraryMapFindAttractionFragment.observeLoginSuccess(owner: LifecycleOwner, minActiveState: Lifecycle.State) {
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect(LifecycleAwareCollector2(owner, minActiveState, this))
}
