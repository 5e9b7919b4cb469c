/*
 * Collects the bus flow keyed by CustomPoiDoneEvent's simple class name and passes each item to
 * ExploreFragmentFlowEmitter2, together with the lifecycle owner, minimum state and fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDoneEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal class CustomPoiFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ExploreFragment,
) {
    /**
     * Suspends for as long as collection runs, so it must be called from a coroutine.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(CustomPoiDoneEvent::class.java.simpleName).collect(
            ExploreFragmentFlowEmitter2(
                lifecycleOwner,
                minState,
                fragment
            )
        )
    }
}
