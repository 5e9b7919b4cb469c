/*
 * Calls clearAllStackFragments for a LoginEvent and ignores any other value, null included.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.UI.Login.LoginEvent

internal fun AddItineraryDialogFragment.onLoginFlowEvent(event: Any?) {
    when (event) {
        is LoginEvent -> clearAllStackFragments()
        else -> Unit
    }
}
