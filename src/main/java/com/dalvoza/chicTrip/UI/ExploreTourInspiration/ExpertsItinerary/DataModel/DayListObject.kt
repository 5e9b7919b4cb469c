/*
 * Parcelable model of one itinerary day: its day number, stop list, optional weather and
 * traffic-type string.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayListObject(
    var day: Int,
    var tsdList: ArrayList<TSDListObject>,
    var weatherInfo: WeatherInfoObject?,
    var trafficType: String
) : Parcelable {
    constructor() : this(0, arrayListOf(), null, "")
}
