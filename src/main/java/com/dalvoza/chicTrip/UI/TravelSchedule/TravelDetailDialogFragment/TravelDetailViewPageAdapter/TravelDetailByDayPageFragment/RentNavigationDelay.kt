/*
 * Opens rent through the navigator on the parent dialog fragment, which must be a
 * TravelDetailDialogFragment or the cast throws, then suspends 500 ms so the caller resumes only
 * after that pause.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogNavigator

import kotlinx.coroutines.delay

internal suspend fun TravelDetailByDayPageFragment.openRentAfterDelay() {
    val rentFragment = requireParentFragment() as TravelDetailDialogFragment
    TravelDetailDialogNavigator.openRent(rentFragment)
    delay(500L)
}
