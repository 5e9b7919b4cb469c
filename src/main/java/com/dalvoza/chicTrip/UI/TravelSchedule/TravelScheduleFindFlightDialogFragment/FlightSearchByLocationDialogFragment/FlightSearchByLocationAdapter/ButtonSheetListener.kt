package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.view.View

/** A found itinerary's controls (0 the row, 1 the booking button, 2 the add button); a row not yet bound ignores taps. */
class ButtonSheetListener(
    private val holder: FlightSearchByLocationItemViewHolder,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val item = holder.itineraryItem ?: return
        holder.mListener.onItineraryAction(item, action)
    }
}
