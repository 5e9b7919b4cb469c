package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * What the add-to-itinerary map picker is opened with: the day shown first, the request code the
 * caller listens for, the place and its position, the itinerary, the class of the screen that
 * opened the picker, and the place's country, city and area for the arrange event.
 */
@Parcelize
data class ItineraryAddPOIMapModel(
    var day: Int = 1,
    var reqCode: Int = 0,
    var poiLatLng: LatLng? = null,
    var itineraryId: String = "",
    var poiId: String = "",
    var poiName: String = "",
    var coverMediaId: String = "",
    var entryClassName: String = "",
    var country: String = "",
    var countryId: Int = 0,
    var city: String = "",
    var cityId: Int = 0,
    var area: String = "",
    var areaId: Int = 0,
) : Parcelable
