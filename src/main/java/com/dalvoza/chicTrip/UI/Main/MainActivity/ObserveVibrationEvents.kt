/*
 * Collects TriggerVibrationEvent items from the event bus while lifecycleOwner is at least
 * minState and passes each to handleVibrationEvent.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun observeVibrationEvents(lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    // The flow is keyed by the event class's simple name, and this call suspends until its
    // coroutine is cancelled.
    FlowEventBusUnit
        .getFlow(TriggerVibrationEvent::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, minState)
        .collect { item ->
            handleVibrationEvent(item, activity)
        }
}
