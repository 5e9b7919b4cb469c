/*
 * Subscribes to the event bus flow keyed by CustomPoiDoneEvent's simple class name and passes it
 * to a LifecycleAwareCollector built from the owner, minimum state and this fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDoneEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun ItineraryMapFindAttractionFragment.collectFlowEvents(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    // collect suspends the calling coroutine until the flow completes or that coroutine is
    // cancelled.
    FlowEventBusUnit.getFlow(CustomPoiDoneEvent::class.java.simpleName)
        .collect(
            LifecycleAwareCollector(
                lifecycleOwner,
                minState,
                this
            )
        )
}
