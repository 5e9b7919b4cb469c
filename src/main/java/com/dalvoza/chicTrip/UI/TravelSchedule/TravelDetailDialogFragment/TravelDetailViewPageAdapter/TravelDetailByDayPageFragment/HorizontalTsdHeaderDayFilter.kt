/*
 * Predicate object that is true only for the exact day number given at construction.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment

internal class HorizontalTsdHeaderDayFilter(
    private val day: Int
) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it == day
    }
}
