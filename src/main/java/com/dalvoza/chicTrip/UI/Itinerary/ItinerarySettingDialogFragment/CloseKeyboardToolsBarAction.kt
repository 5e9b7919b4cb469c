/*
 * Closes the host BaseActivity's keyboard tools bar when invoked, so the fragment can pass it
 * around as a plain () -> Unit callback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class CloseKeyboardToolsBarAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }
}
