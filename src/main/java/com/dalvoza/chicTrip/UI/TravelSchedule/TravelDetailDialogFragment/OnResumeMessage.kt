/*
 * Waits 250 ms on the IO dispatcher and then shows the welcomeBackApp message on the caller's
 * dispatcher; requireContext throws if the fragment detached during the wait.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TravelDetailDialogFragment.showResumeMessage() {
    withContext(Dispatchers.IO) {
        delay(250)
    }

    showSimpleMessage(
        resourceId = R.drawable.ic_message_collect,
        message = requireContext()
            .getString(R.string.welcomeBackApp)
    )
}
