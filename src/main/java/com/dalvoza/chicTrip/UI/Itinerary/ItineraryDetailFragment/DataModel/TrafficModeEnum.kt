/*
 * Lists six travel modes, each holding a capitalised label string in mode.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.DataModel

enum class TrafficModeEnum private constructor(val mode: String) {

    DRIVING("Driving"),
    WALKING("Walking"),
    BICYCLING("Bicycling"),
    TRANSIT("Transit"),
    RENTED("Rented"),
    TAXI("Taxi");
}
