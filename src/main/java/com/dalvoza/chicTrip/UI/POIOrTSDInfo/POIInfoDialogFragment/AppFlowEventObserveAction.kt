/*
 * Collects the event bus flow keyed by the AppFlowEvent simple class name and passes each emission
 * to a POIInfoFlowObserver built from the lifecycle owner, minimum state and fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import flowevent.AppFlowEvent

class AppFlowEventObserveAction(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: POIInfoDialogFragment,
) {

    /**
     * Suspends until the collected flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        FlowEventBusUnit
            .getFlow(AppFlowEvent::class.java.simpleName)
            .collect(POIInfoFlowObserver(lifecycleOwner, minState, fragment))
    }

}
