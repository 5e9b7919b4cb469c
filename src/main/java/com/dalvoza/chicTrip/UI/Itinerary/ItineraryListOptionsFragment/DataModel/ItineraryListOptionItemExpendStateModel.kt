/*
 * Mutable Parcelable pair of an itinerary ID and a day number.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryListOptionItemExpendStateModel(
    var itineraryId: String,
    var recommendDay: Int
) : Parcelable
