/*
 * Holds the action strings for adding an order to the itinerary, which the order tracking factory
 * matches on.
 */
package com.dalvoza.chicTrip.UtilService.LogService.MyOrderBuryPoint

object MyOrderBuryPointActions {
    const val ADD_ITINERARY_BY_IRENT = "ADD_ITINERARY_BY_IRENT"
    const val ADD_ITINERARY_BY_AGODA_HOTEL = "ADD_ITINERARY_BY_AGODA_HOTEL"
}
