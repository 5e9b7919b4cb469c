/*
 * Collects POI collect events from the event bus, keyed by PoiSelectedEvent's simple name, and
 * passes each one to a PoiSelectedCollector bound to the given lifecycle owner and minimum state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.CustomPoi.PoiSelectedEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 描述：
 * - 訂閱收藏狀態事件的輔助函式，封裝 collect 參數與 observer。
 */
suspend fun HomeFragmentV2.observePoiSelectedEvents(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State
) {
    // collect suspends until the flow completes.
    FlowEventBusUnit
        .getFlow(PoiSelectedEvent::class.java.simpleName)
        .collect(PoiSelectedCollector(lifecycleOwner, minState, this))
}
