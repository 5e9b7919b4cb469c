/*
 * Parcelable link card with title, description, target URL and photo URL, all strings that default
 * to empty.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryLinkObject(
    var linkTitle: String,
    var linkDescription: String,
    var linkUrl: String,
    var linkPhotoUrl: String
) : Parcelable {
    constructor() : this("", "", "", "")
}
