package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * observe Login Success
 * @param minState lifecycle min state
 * @param lifecycleOwner lifecycle owner
 * @param fragment CommentDetailDialogFragment
 */
suspend fun observeLoginSuccess(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    fragment: CommentDetailDialogFragment
) {
    // the event bus flow is keyed by the event's simple class name
    val flow = FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
    // collect suspends until the flow completes, so call this from its own coroutine. Each event
    // is handed to LifecycleStateCollector with this owner and minimum state.
    flow.collect(LifecycleStateCollector(lifecycleOwner, minState, fragment))
}
