/*
 * Collects the bus flow keyed by PoiSelectedEvent's simple class name and hands each emission to a
 * PoiEventCollector built from the lifecycle owner, minimum state and fragment; observe suspends
 * while collecting.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UI.CustomPoi.PoiSelectedEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class PoiSelectedObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: MapToFindAttractionsFragment
) {
    suspend fun observe() {
        FlowEventBusUnit.getFlow(PoiSelectedEvent::class.java.simpleName).collect(
            PoiEventCollector(lifecycleOwner, minState, fragment)
        )
    }
}
