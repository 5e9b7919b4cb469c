/*
 * Collects MapCameraEvent items from the event bus, looked up by the class's simple name, through
 * a LifecycleFlowCollector built from the owner, state and fragment.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

import poi.MapCameraEvent

suspend fun observeMapCameraEvents(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, homeFragment: HomeFragmentV2) {
    // collect suspends the calling coroutine for as long as collection runs.
    FlowEventBusUnit.getFlow(MapCameraEvent::class.java.simpleName).collect(
        LifecycleFlowCollector(lifecycleOwner, state, homeFragment)
    )
}
