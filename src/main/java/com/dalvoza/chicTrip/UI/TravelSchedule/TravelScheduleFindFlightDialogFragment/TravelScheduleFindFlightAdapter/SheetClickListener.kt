/*
 * Maps each search-row control onto the holder's shared searchRequest and its listener. Codes 0
 * and 1 only ask the page to open the picker. Codes 2 to 4 first change the request in place, then
 * call refreshHeader so the row redraws from it. Any code other than 0 to 3 counts as round trip.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter

import android.view.View

/**
 * The search row's controls, by code: 0 the departure airport, 1 the arrival airport (each opens
 * the airport picker), 2 swaps departure and arrival, 3 one-way, 4 round trip.
 */
class SheetClickListener(
    private val holder: SearchByLocationViewHolder,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> holder.listener.showLocationDialog(true)
            1 -> holder.listener.showLocationDialog(false)
            2 -> {
                val request = holder.searchRequest
                // The old departure is held first; without it, both ends would become the arrival
                // after the next assignment.
                val departure = request.departureEntity
                request.departureEntity = request.arrivalEntity
                request.arrivalEntity = departure
                holder.animateLayoutChange()
                holder.listener.refreshHeader()
            }
            3 -> {
                holder.searchRequest.oneWay = true
                holder.listener.setOneWayTrip(true)
                holder.listener.refreshHeader()
            }
            else -> {
                // The flag is written to the shared request before the listener calls, so the
                // redraw reads the new value.
                holder.searchRequest.oneWay = false
                holder.listener.setOneWayTrip(false)
                holder.listener.refreshHeader()
            }
        }
    }
}
