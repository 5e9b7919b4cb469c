package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightLocationAdapter

import android.content.Intent
import android.view.View
import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem

/**
 * The airport list's row taps. A row hands its location over as the "flight_location" extra of an
 * Intent; the picker receives it in onFlightLocationItem.
 */
interface FlightLocationListener {
    fun onFlightLocationItem(locationIATA: FlightLocationIATAItem?)

    fun onItemClick(view: View, index: Int, intent: Intent) {
        onFlightLocationItem(intent.getParcelableExtra("flight_location"))
    }
}
