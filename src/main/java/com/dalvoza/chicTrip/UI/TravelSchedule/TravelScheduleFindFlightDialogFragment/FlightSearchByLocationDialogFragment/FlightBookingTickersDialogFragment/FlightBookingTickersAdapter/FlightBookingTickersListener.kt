package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersAdapter

import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationAgentsTable

/** A booking agent's row or booking button: the agent's booking page is opened. */
interface FlightBookingTickersListener {
    fun openAgentWebsite(table: SkyScannerFlightsSearchByLocationAgentsTable?)
}
