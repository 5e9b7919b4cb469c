/*
 * Parcelable state for a POI being added to an itinerary, plus playlist, hotel-order and selection
 * flags. poiId, poiName and coverMediaId are private, so outside code reaches them only through
 * the explicit accessors at the end. Parcelize still writes them with the other constructor
 * properties.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddItineraryModel(
    private var poiId: String,          //POIId
    private var poiName: String,        //POI名
    var longitude: Double,              //POI經度
    var latitude: Double,               //POI緯度
    private var coverMediaId: String,   //POI封面MediaId
    var poiIds: List<String>,           //POIId
    var playListId: String,         // 清單ID
    val agodaOrderId: String,          // 飯店訂單ID
    var externalSharing: Boolean,
    var collectListNew: Boolean,
    var isSelectAll: Boolean,
    val isiRentStationAddItinerary: Boolean,
    val isAgodaOrderAddItinerary: Boolean
    ) : Parcelable {
    /**
     * Takes only poiId, agodaOrderId and the two origin flags. It fills the rest with empty
     * strings, an empty list, false, and 0.0 coordinates.
     */
    constructor(
        poiId: String = "",                 //POIId
        agodaOrderId: String = "",          // 飯店訂單ID
        isiRentStationAddItinerary: Boolean = false,
        isAgodaOrderAddItinerary: Boolean = false
    ) : this (
        poiId = poiId,          //POIId
        poiName = "",           //POI名
        longitude = 0.0,        //POI經度
        latitude = 0.0,         //POI緯度
        coverMediaId = "",      //POI封面MediaId
        poiIds = emptyList(),   //POIId
        playListId = "",         // 清單ID
        agodaOrderId = agodaOrderId,         // 飯店訂單ID
        externalSharing = false,
        collectListNew = false,
        isSelectAll = false,
        isiRentStationAddItinerary = isiRentStationAddItinerary,
        isAgodaOrderAddItinerary = isAgodaOrderAddItinerary
    )

    /**
     * poiName and coverMediaId have setters but no getters, and only poiId can be read back.
     */
    fun setCoverMediaId (coverMediaId: String) {
        this.coverMediaId = coverMediaId
    }
    fun setPoiId (poiId: String) {
        this.poiId = poiId
    }
    fun getPoiId (): String = poiId
    fun setPoiName (poiName: String) {
        this.poiName = poiName
    }
}
