/*
 * Suspends the caller for 750 ms without blocking a thread, before the first-view hint logic.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import kotlinx.coroutines.delay

class FirstCollectedViewDelayAction {
    suspend operator fun invoke() {
        delay(DELAY_TIME)
    }

    companion object {
        private const val DELAY_TIME = 750L
    }
}
