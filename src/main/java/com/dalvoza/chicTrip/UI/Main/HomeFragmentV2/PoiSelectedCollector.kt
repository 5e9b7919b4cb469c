package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the POI collect-state events on the bus: each one reaches handlePoiSelectedEvent
 * once the owner is at least minState.
 */
class PoiSelectedCollector(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeFragmentV2
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        owner.lifecycle.withStateAtLeast(minState) {
            fragment.handlePoiSelectedEvent(value)
        }
    }
}
