package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersAdapter

import android.view.View

/** Both of an agent row's controls (0 the row, 1 the booking button) open the agent shown in it. */
class PoiResponseCallback(
    private val holder: FlightBookingTickersViewHolder,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.mListener.openAgentWebsite(holder.agent)
    }
}
