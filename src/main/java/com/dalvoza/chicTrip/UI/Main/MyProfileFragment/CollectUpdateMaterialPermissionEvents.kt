/*
 * Forwards each UpdateMaterialPermissionArticleUrlEvent from the shared bus to
 * handleUpdateMaterialPermissionEvent, collecting only while the lifecycle is at least the given
 * state.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun collectUpdateMaterialPermissionEvents(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: MyProfileFragment,
) {
    // The bus key is this article-URL event's simple name, and the handler checks for the same
    // type.
    FlowEventBusUnit.getFlow(UpdateMaterialPermissionArticleUrlEvent::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .collect { event ->
            handleUpdateMaterialPermissionEvent(event, fragment)
        }
}
