/*
 * Collects the event bus flow keyed by LoginEvent's simple class name and hands each emission to a
 * LogoutEventCollector made from the lifecycle owner, minimum state and fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UI.Login.LoginEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class LoginEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: MapToFindAttractionsFragment
) {
    /**
     * Suspends for as long as collection lasts, so callers run it inside a coroutine.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(LoginEvent::class.java.simpleName).collect(
            LogoutEventCollector(lifecycleOwner, minState, fragment)
        )
    }
}
