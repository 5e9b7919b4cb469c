/*
 * Forwards each like event from the shared bus, keyed by the event class's simple name, to
 * handleMaterialIsLikeEvent while the lifecycle is at least the given state; the call suspends
 * until cancelled.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun collectMaterialIsLikeEvents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: MyProfileFragment,
) {
    FlowEventBusUnit.getFlow(MaterialIsLikeEvent::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .collect { event ->
            handleMaterialIsLikeEvent(event, fragment)
        }
}
