/*
 * On a login-success event, posts a one-shot highlight refresh and reloads the nine-grid location
 * data; any other object, or null, does nothing.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class LoginSuccessAction(
    private val event: Any?,
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        if (event is com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent.onLoginSuccess) {
            fragment.viewModel.highlightRefreshEvent.postValue(Event(true))
            fragment.viewModel.getExpertTourNineGridLocationData()
        }
    }
}
