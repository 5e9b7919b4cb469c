/*
 * Forwards each member-info reload event, whose class comes from the fan and tracking dialog
 * package, to handleReloadMemberInfoEvent, collecting only while the lifecycle is at least the
 * given state; collection pauses below that state and resumes above it.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.ReloadMemberInfoEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun collectReloadMemberInfoEvents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: MyProfileFragment,
) {
    FlowEventBusUnit.getFlow(ReloadMemberInfoEvent::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .collect { event ->
            handleReloadMemberInfoEvent(event, fragment)
        }
}
