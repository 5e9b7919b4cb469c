/*
 * Lists the ride service kinds, each with a fixed string key in service.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.Model

enum class BookingRideServiceEnum(val service: String) {
    PICKUPAIRPORTSERVICE("pickUpAirport"),
    DROPOFFAIRPORTSERVICE("dropOffAirport"),
    YOXIBOOKTAXISERVICE("yoxiBookTaxi"),
    CHARTEREDTRAVELSERVICE("charteredTravel"),
}
