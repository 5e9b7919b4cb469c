/*
 * Listens on the event bus for small white dot click events and routes each item to
 * handleSmallWhiteDotClick, with collection tied to lifecycleOwner's state.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton.SmallWhiteDotButtonFlowEvent

suspend fun observeSmallWhiteDotEvents(lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    // The bus is keyed by the event class's simple name; flowWithLifecycle stops collecting when
    // the lifecycle drops below minState and restarts once it is reached again.
    FlowEventBusUnit
        .getFlow(SmallWhiteDotButtonFlowEvent.OnClickSmallWhiteDotEvent::class.java.simpleName)
        .flowWithLifecycle(lifecycleOwner.lifecycle, minState)
        .collect { item ->
            handleSmallWhiteDotClick(item, activity)
        }
}
