/*
 * Subscribes to the event-bus flow keyed by BuildTravelBookEvent's simple class name. Each
 * emission goes to a BuildTravelBookCollector built from the lifecycle owner, the minimum state
 * and the detail fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.BuildTravelBookEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 從 [BuildTravelBookDialogFragment] 發出事件時，負責啟動對應的 collector 來接收與處理
 */
internal class BuildTravelBookObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: TravelDetailDialogFragment
) {

    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(BuildTravelBookEvent::class.java.simpleName)
            .collect(
                BuildTravelBookCollector(lifecycleOwner, minState, fragment)
            )
    }
}
