/*
 * Collects the AppFlowEvent flow from the event bus, keyed by that class's simple name, into a
 * TsdInfoEventCollector built from the lifecycle owner, minimum state and fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import flowevent.AppFlowEvent

internal class AppFlowEventObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: TSDInfoDialogFragment
) {
    suspend fun run() {
        // run suspends here until the flow ends or the calling coroutine is cancelled.
        FlowEventBusUnit
            .getFlow(AppFlowEvent::class.java.simpleName)
            .collect(
                collector = TsdInfoEventCollector(
                    lifecycleOwner,
                    minState,
                    fragment
                )
            )
    }
}
