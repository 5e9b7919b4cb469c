/*
 * Collects the event bus flow keyed by CoEditListReloadEvent's simple class name, passing each
 * value to an ItineraryListSecondFlowCollector built from the lifecycle owner, minimum state and
 * this fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.CoEditListReloadEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal suspend fun ItineraryListFragment.observeCoEditFlowEvent(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    FlowEventBusUnit.getFlow(CoEditListReloadEvent::class.java.simpleName)
        .collect(ItineraryListSecondFlowCollector(lifecycleOwner, minActiveState, this))
}
