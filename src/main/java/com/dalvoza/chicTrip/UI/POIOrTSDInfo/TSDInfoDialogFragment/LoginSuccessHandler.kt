/*
 * On a login-success event, requests profile data through the view model and then clears the
 * fragment's stacked fragments; other items are ignored.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

internal class LoginSuccessHandler(
    private val item: Any,
    private val fragment: TSDInfoDialogFragment
) {
    fun run() {
        when (val event: Any = item) {
            is LoginFlowEvent.onLoginSuccess -> {
                fragment.viewModel.getMyProfileData()
                fragment.clearAllStackFragments()
            }
        }
    }
}
