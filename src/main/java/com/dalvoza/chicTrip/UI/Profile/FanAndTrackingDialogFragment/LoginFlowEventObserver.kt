/*
 * Listens on the event bus for login-success events and passes each one to a new
 * LoginSuccessCollector for this fragment.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

class LoginFlowEventObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val fragment: FanAndTrackingDialogFragment
) {
    /**
     * collect suspends until the flow ends or the calling coroutine is cancelled, so the caller's
     * coroutine stays inside this function.
     */
    suspend fun observe() {
        // Events are collected only while the owner is at least in the given state
        FlowEventBusUnit
            .getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
            .flowWithLifecycle(owner.lifecycle, state)
            .collect { LoginSuccessCollector(fragment).emit(it) }
    }
}
