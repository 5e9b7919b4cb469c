/*
 * Reloads the user's profile data when the received bus event is a login-success event; any other
 * event, including null, does nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

class LoginSuccessHandleAction(
    private val event: Any?,
    private val fragment: POIInfoDialogFragment
) {

    suspend operator fun invoke() {
        when (event) {
            is LoginFlowEvent.onLoginSuccess -> fragment.viewModel.getMyProfileData()
        }
    }

}
