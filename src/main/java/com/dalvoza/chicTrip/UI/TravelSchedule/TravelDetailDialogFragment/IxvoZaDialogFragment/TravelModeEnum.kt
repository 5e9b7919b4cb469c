/*
 * Six travel modes, each carrying a fixed mode string.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

enum class TravelModeEnum(val mode: String) {
    DRIVING("Driving"),
    WALKING("Walking"),
    BICYCLING("Bicycling"),
    TRANSIT("Transit"),
    RENTED("Rented"),
    TAXI("Taxi")
}
