/*
 * Parcelable bundle of place, map, media, order and location fields; every field has a default, so
 * callers can set only those their entry point needs.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryListOptionModel(
    val poiId: String = "",
    val poiName: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val coverMediaId: String = "",
    val poiIds: List<String> = emptyList(),
    val playListId: String = "",
    val agodaOrderId: String = "",
    val country: String = "",
    val city: String = "",
    val area: String = "",
    val countryId: Int = 0,
    val cityId: Int = 0,
    val areaId: Int = 0,
) : Parcelable
