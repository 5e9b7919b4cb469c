/*
 * Collects the bus flow keyed by LoginFlowEvent.onLoginSuccess's simple class name and passes each
 * item to ExploreFragmentFlowEmitter1, together with the lifecycle owner, minimum state and
 * fragment.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

internal class LoginSuccessFlowObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: ExploreFragment,
) {
    /**
     * Suspends while collecting, so it needs a coroutine to run in.
     */
    suspend fun observe() {
        FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect(
            ExploreFragmentFlowEmitter1(
                lifecycleOwner,
                minState,
                fragment
            )
        )
    }
}
