package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter

/**
 * What the find-flight search row asks of its page: the airport picker for the departure or the
 * arrival, the date picker, the one-way/round-trip switch and a redraw of the row from the
 * page's request.
 */
interface AdapterCallback {
    fun showLocationDialog(isDeparture: Boolean)
    fun showDatePicker()
    fun setOneWayTrip(isOneWay: Boolean)
    fun refreshHeader()
}
