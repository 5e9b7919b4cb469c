package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationItinerariesTable

/**
 * A found itinerary in the by-location list: its outbound and (round trip only) inbound legs, the
 * price text, the number of booking agents, the recommend flag and the stored itinerary it came
 * from.
 */
data class ItineraryItem(
    val outbound: FlightItem? = null,
    val inbound: FlightItem? = null,
    val totalPrice: String = "",
    val agentsLogo: Int = 0,
    val isRecommand: Boolean = false,
    val originalData: SkyScannerFlightsSearchByLocationItinerariesTable? = null
)
