/*
 * Passes each ReloadCollectListEvent from the bus, keyed by that class's simple name, to
 * handleReloadCollectListEvent. Posters must use the same key, and events are collected only while
 * the owner's lifecycle is at least minState.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.ReloadCollectListEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun observeReloadCollectListEvent(owner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    FlowEventBusUnit.getFlow(ReloadCollectListEvent::class.java.simpleName).flowWithLifecycle(owner.lifecycle, minState).collect { handleReloadCollectListEvent(it, activity = activity) }
}
