/*
 * Click listener that closes the airport search dialog through the fragment's
 * dismissDialogFragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import android.view.View

class DismissDialogClickListener(private val fragment: FlightAirportSearchFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissDialogFragment()
    }
}
