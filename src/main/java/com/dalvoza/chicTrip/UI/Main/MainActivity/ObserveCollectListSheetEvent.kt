/*
 * Forwards each bus event keyed by the simple name of CollectListSheetDialogFragment's companion
 * class to handleCollectListSheetEvent, collecting only while the owner is at least minState; the
 * call suspends until the lifecycle ends.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun observeCollectListSheetEvent(owner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    FlowEventBusUnit.getFlow(CollectListSheetDialogFragment.Companion::class.java.simpleName).flowWithLifecycle(owner.lifecycle, minState).collect { handleCollectListSheetEvent(it, activity = activity) }
}
