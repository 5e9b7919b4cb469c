/*
 * Holds an agent entry with its id, name, whole-number price, url, rating and feedback counts, and
 * can be sent as a Parcelable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightItinerariesAgentsModel(
    var id: String,
    var name: String,
    var price: Int,
    var url: String,
    var ratingCount: Double,
    var feedbackCount: Int
): Parcelable
{
    // No-argument constructor that fills strings with empty values and numbers with zero.
    constructor(): this("", "", 0, "", 0.0, 0)
}
