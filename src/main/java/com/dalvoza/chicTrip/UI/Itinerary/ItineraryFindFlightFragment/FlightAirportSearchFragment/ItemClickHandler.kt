/*
 * Handles a tap on a search result: it passes the chosen FlightEntity to onLocationSelected if one
 * is set, then closes the dialog.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity

class ItemClickHandler(
    private val fragment: FlightAirportSearchFragment
): ((FlightEntity) -> Unit) {
    override fun invoke(it: FlightEntity) {
        fragment.onLocationSelected?.invoke(it)
        fragment.dismissDialogFragment()
    }
}
