/*
 * Listens on the event bus channel keyed by LocationSelectEvent's simple class name and feeds each
 * emission to a LocationEventCollector built from the given lifecycle owner, minimum state and
 * fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class LocationSelectObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: MapToFindAttractionsFragment
) {
    /**
     * Suspends while the collection runs, so callers must run it inside a coroutine.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(LocationSelectEvent::class.java.simpleName).collect(
            LocationEventCollector(lifecycleOwner, minState, fragment)
        )
    }
}
