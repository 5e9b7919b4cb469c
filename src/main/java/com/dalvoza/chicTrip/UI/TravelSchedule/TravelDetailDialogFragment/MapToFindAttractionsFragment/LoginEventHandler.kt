/*
 * On a LoginEvent, calls the fragment's clearAllStackFragments; any other event object is ignored.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.Login.LoginEvent

class LoginEventHandler(
    private val event: Any,
    private val fragment: MapToFindAttractionsFragment
) {
    fun handle() {
        if (event is LoginEvent) {
            fragment.clearAllStackFragments()
        }
    }
}
