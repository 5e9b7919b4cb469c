package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

/**
 * Sets up the find-flight page's header, by code: 1 the departure tab and 2 the arrival tab (the
 * tab of the page's mode is selected), 0 the search row from the page's request.
 */
class FindFlightHeaderRunnable(
    private val fragment: TravelScheduleFindFlightDialogFragment,
    private val code: Int
) : Runnable {
    override fun run() {
        when (code) {
            1 -> fragment.binding.llDeparture.isSelected = fragment.mode == 1
            2 -> fragment.binding.llArrive.isSelected = fragment.mode == 2
            else -> fragment.refreshHeader()
        }
    }
}
