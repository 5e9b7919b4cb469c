/*
 * Hides the keyboard on the main thread, then clears focus from the phone number field.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RideHailingServiceFragment.runCancelKeyBoard() {
    withContext(Dispatchers.Main) {
        closeKeyboard()
    }
    // This runs in the caller's context, so callers must already be on the main thread to touch
    // the view.
    binding.phoneNumberEditText.clearFocus()
}
