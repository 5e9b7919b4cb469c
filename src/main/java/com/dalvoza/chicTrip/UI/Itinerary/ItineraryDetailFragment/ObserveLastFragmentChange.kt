/*
 * Feeds last-fragment events from the event bus to checkLastFragmentChange while the owner is at
 * least in the given state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalvoza.chicTrip.UI.Main.MainActivity.OnLastFragmentChange
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal suspend fun observeLastFragmentChange(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    fragment: ItineraryDetailFragment
) {
    // Suspends until the owner is destroyed, restarting collection each time the state is
    // re-entered.
    lifecycleOwner.repeatOnLifecycle(state) {
        FlowEventBusUnit.getFlow(OnLastFragmentChange::class.java.simpleName).collect {
            if (it is OnLastFragmentChange) checkLastFragmentChange(it, fragment)
        }
    }
}
