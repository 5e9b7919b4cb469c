/*
 * Passes this fragment and the given value on to updateIndicatorPosition.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

internal suspend fun ItineraryListFragment.updateIndicator(old: Int) {
    mBinding.headerLayout.height
    updateIndicatorPosition(this, old)
}
