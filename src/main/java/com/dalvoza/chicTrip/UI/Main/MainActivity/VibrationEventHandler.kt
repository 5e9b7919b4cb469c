/*
 * Starts the requested vibration on the activity's lifecycle scope, using the event's durationMs.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun handleVibrationEvent(item: Any, activity: MainActivity) {
    // Other items are dropped.
    if (item is TriggerVibrationEvent) {
        activity.lifecycleScope.launch {
            activity.triggerVibration(item.durationMs)
        }
    }
}
