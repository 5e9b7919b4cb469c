/*
 * Parcelable itinerary made of an optional overview and a list of days; the no-argument form has
 * neither.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryObject(
    var overview: ItineraryOverviewObject?,
    var dayList: ArrayList<DayListObject>
) : Parcelable {
    constructor() : this(null, arrayListOf())
}
