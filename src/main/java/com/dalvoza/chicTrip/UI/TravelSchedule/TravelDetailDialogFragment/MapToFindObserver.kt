/*
 * Collects the event-bus flow keyed by MapToFindAttractionsEvent's simple class name with a
 * MapToFindAttractionsCollector. Unlike the other observers here, that collector gets only the
 * lifecycle owner and the minimum state, with no fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindAttractionsEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 從 [MapToFindAttractionsFragment] 發出事件時,執行對應的 Collector
 */
internal class MapToFindObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State
) {
    suspend fun observe() {
        FlowEventBusUnit.getFlow(MapToFindAttractionsEvent::class.java.simpleName)
            .collect(MapToFindAttractionsCollector(lifecycleOwner, minState))
    }
}
