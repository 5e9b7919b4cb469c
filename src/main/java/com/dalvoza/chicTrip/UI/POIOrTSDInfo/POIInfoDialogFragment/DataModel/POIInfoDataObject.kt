/*
 * Holds one mutable, serializable record of a point's details: scalar fields, optional nested
 * cover, location and description objects, and lists of open times, advertisements and media.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists and a blank instance holds
 * empty strings, zeros, false, nulls and new empty lists; serializing an instance also needs its
 * non-null nested objects and list elements to be serializable.
 */
data class POIInfoDataObject(
    var id: String = "",
    var name: String = "",
    var source: String = "",
    var categoryId: String = "",
    var categoryType: String = "",
    var resultType: String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var ratingCount : Double = 0.0,
    var placeId: String = "",
    var joinCount: Long = 0,
    var phoneNumber: String = "",
    var address: String = "",
    var description: String = "",
    var url: String = "",
    var reviewUrl: String = "",
    var tsdName: String = "",
    var tsdDescription: String = "",
    var tsdCategoryId: String = "",
    var isFavorite: Boolean = false,
    var ratingTotal: Long = 0,
    var newType: String = "",
    var cover: POIInfoDataMaterialObject? = null,
    var openTimes: ArrayList<POIInfoDataOpenTimeObject> = arrayListOf(),
    var advertises: ArrayList<AdvertiseObject> = arrayListOf(),
    var location: POIInfoDataLocationObject? = null,
    var media: ArrayList<POIInfoDataMaterialObject> = arrayListOf(),
    var localDescription: POIInfoDataLocationDescriptionObject? = null,
    var favoriteCount: Long = 0
): Serializable
