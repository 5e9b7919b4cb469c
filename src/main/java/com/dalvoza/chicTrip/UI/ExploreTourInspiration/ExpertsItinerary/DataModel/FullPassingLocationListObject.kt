/*
 * Parcelable pair of a city name and the location names under it; the no-argument form leaves both
 * empty.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullPassingLocationListObject(
    var cityName: String,
    var locationList: List<String>
) : Parcelable {
    constructor() : this("", listOf())
}
