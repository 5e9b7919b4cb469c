/*
 * Suspends while it collects the bus flow keyed by ItineraryFlowKey's simple class name, passing
 * each value to a FragmentSearchHelper built from owner, minState and this dialog.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryFlowKey
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal suspend fun AddItineraryDialogFragment.observeItineraryFlow(owner: LifecycleOwner, minState: Lifecycle.State) =
    FlowEventBusUnit.getFlow(ItineraryFlowKey::class.java.simpleName).collect(
        FragmentSearchHelper(owner, minState, this)
    )
