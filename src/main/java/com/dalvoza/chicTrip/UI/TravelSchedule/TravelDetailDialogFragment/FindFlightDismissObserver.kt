/*
 * Subscribes to the event-bus flow keyed by the simple class name of FindFlightDismissEvent, and
 * hands each emission to a FlowEventCollector built from the lifecycle owner, minimum state and
 * fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FindFlightDismissEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class FindFlightDismissObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: TravelDetailDialogFragment
) {

    /**
     * Suspends while collecting, so call it from a coroutine.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(FindFlightDismissEvent::class.java.simpleName)
            .collect(FlowEventCollector(lifecycleOwner, minState, fragment))
    }
}
