/*
 * Forwards each media-deletion event from the shared bus, keyed by the event class's simple name,
 * to handleDeleteMemberMediaEvent, collecting only while the lifecycle is at least the given
 * state.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun collectDeleteMemberMediaEvents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: MyProfileFragment,
) {
    FlowEventBusUnit.getFlow(DeleteMemberMediaEvent::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .collect { event ->
            handleDeleteMemberMediaEvent(event, fragment)
        }
}
