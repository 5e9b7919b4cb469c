/*
 * Collects API error events from the event bus while the activity's lifecycle is at least
 * minState, handing each one to handleApiError.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.ApiService.ApiListenerFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun observeApiErrorEvents(lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    // The bus flow is looked up by the event class's simple name, and collect suspends the caller
    // until its coroutine is cancelled.
    FlowEventBusUnit
        .getFlow(ApiListenerFlowEvent.onApiError::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, minState)
        .collect { item ->
            handleApiError(item, activity)
        }
}
