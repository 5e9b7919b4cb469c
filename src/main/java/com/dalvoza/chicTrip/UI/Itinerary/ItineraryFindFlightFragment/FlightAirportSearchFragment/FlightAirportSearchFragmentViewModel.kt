/*
 * Holds the airport search state as two flows: the text the user typed and the list of matching
 * flight locations shown in the results.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import kotlinx.coroutines.flow.MutableStateFlow

class FlightAirportSearchFragmentViewModel : BaseViewModel() {

    /**
     * Starts empty, so the first value collected clears the results instead of sending a search.
     */
    val searchQuery = MutableStateFlow("")
    val locations = AdPopupWindowUtils.newListStateFlow<FlightEntity>()
}
