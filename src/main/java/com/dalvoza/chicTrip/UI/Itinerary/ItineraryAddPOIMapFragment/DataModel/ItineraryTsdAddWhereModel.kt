package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One card of the picker: for sequence 0 the day header of day id, otherwise a place between two
 * stops of that day where the new stop can go. departureFlag marks the day's best place,
 * arrivalFlag the best of the whole itinerary.
 */
@Parcelize
data class ItineraryTsdAddWhereModel(
    var id: Int = 0,
    var addWhereId: String = "",
    var departureFlag: Boolean = false,
    var arrivalFlag: Boolean = false,
    var departureTsdName: String = "",
    var departureLat: Double = 0.0,
    var departureLng: Double = 0.0,
    var departureTsdId: Int = 0,
    var arrivalTsdName: String = "",
    var arrivalLat: Double = 0.0,
    var arrivalLng: Double = 0.0,
    var arrivalTsdId: Int = 0,
    var overviewPolyline: String = "",
    var sequence: Int = 0,
) : Parcelable
