/*
 * Reacts to a login-success event by asking the view model for the profile data; any other value
 * is ignored.
 */
package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

class LoginSuccessCollector(
    private val fragment: FanAndTrackingDialogFragment
) {
    suspend fun emit(value: Any?) {
        if (value is LoginFlowEvent.onLoginSuccess) {
            fragment.viewModel.getMyProfileData()
        }
    }
}
