/*
 * Suspends while it collects the bus flow keyed by LoginEvent's simple class name, sending each
 * value to a ClickHandler built from owner, minState and this dialog.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UI.Login.LoginEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal suspend fun AddItineraryDialogFragment.observeLoginFlow(
    owner: LifecycleOwner, minState: Lifecycle.State
) =
    FlowEventBusUnit.getFlow(LoginEvent::class.java.simpleName).collect(
        ClickHandler(owner, minState, this)
    )
