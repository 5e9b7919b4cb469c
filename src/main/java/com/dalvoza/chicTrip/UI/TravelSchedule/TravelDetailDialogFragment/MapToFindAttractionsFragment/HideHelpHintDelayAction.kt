/*
 * Suspends the caller for 2000 ms without blocking a thread, before the hint fades out.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import kotlinx.coroutines.delay

class HideHelpHintDelayAction {
    suspend operator fun invoke() {
        delay(DELAY_TIME)
    }

    companion object {
        private const val DELAY_TIME = 2000L
    }
}
