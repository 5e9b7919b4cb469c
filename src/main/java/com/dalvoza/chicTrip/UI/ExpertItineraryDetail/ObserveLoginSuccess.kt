/*
 * Subscribes to the bus flow keyed by the login-success class's simple name and hands each value
 * to handleLoginSuccess, which ignores other types.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

private suspend fun ExpertItineraryDetailFragment.observeLoginSuccess() {
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect { value ->
        handleLoginSuccess(value)
    }
}
