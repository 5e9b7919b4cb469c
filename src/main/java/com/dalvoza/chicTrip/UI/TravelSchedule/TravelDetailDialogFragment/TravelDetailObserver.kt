/*
 * Passes every emission on the event-bus flow keyed by GpsPoint's simple class name to a
 * TravelDetailEventCollector, which holds the lifecycle owner, the minimum state and the fragment.
 * collect suspends until the flow ends or is cancelled.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 觀察 [GpsPoint] 的事件流,交由對應的 collector 處理
 */
internal class TravelDetailObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: TravelDetailDialogFragment
) {
    suspend fun observe() {
        FlowEventBusUnit.getFlow(GpsPoint::class.java.simpleName)
            .collect(
                TravelDetailEventCollector(lifecycleOwner, minState, fragment)
            )
    }
}
