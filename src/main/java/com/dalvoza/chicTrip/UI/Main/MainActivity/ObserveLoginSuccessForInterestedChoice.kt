/*
 * Feeds login events keyed by onLoginSuccessForInterestedChoice's simple class name to
 * handleLoginFlowEvent. Collection pauses whenever the owner drops below minState and resumes when
 * it returns, so run it in its own coroutine.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

suspend fun observeLoginSuccessForInterestedChoice(owner: LifecycleOwner, minState: Lifecycle.State, activity: MainActivity) {
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccessForInterestedChoice::class.java.simpleName)
            .flowWithLifecycle(owner.lifecycle, minState).collect { handleLoginFlowEvent(it, activity = activity) }
}
