package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel

import java.io.Serializable

/**
 * A leg the user sets by hand instead of picking a computed route (flight or custom transport):
 * how many minutes it takes, a note, and the transport action it belongs to. The server's
 * tsdCustomRoute holds the first two; PUT_SET_TSD_CUSTOM_ROUTE / PUT_SET_TSD_FLIGHT_ROUTE send them.
 */
class CustomRouteModel(
    var note: String = "",
    var duration: Int = 0,
    var trafficAction: String = ""
) : Serializable
