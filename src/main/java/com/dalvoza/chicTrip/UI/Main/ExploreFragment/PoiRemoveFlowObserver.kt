/*
 * Collects the bus flow keyed by PoiFlowEvent.onPoiRemoveFromCollectList's simple class name and
 * passes each item to ExploreFragmentFlowEmitter3, together with the lifecycle owner, minimum
 * state and fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal class PoiRemoveFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ExploreFragment,
) {
    /**
     * Suspends for as long as collection runs, so call it from a coroutine.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(PoiFlowEvent.onPoiRemoveFromCollectList::class.java.simpleName).collect(
            ExploreFragmentFlowEmitter3(
                lifecycleOwner,
                minState,
                fragment
            )
        )
    }
}
