/*
 * Collects login-success events from the event bus and passes each one to LoginSuccessHandler.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class LoginSuccessFlowObserver(private val owner: LifecycleOwner, private val minState: Lifecycle.State, private val fragment: ItineraryDetailFragment) {
    suspend fun observe() {
        // Collection stops when the owner drops below minState and restarts when it reaches
        // minState again; observe suspends until the owner is destroyed.
        owner.repeatOnLifecycle(minState) {
            FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect {
                LoginSuccessHandler(it, fragment).invokeSuspend()
            }
        }
    }
}
