/*
 * Turns a POI info JSONObject into a POIInfoDataObject. It reads the flat fields through
 * JsonObjectService, then the nested tsdInfo, visit, localDescription, cover and location objects,
 * then the openTimes, advertises and media arrays. parsePoiInfo calls parseMaterial for the cover
 * and for each media entry, so both follow one rule: a material with an empty id becomes null. The
 * parser keeps no state, and each call builds new lists and objects from its argument alone. Only
 * two defaults are applied here: a zero zoom level becomes the CITY level, and an empty authority
 * becomes the public permission.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataLocationDescriptionObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialOwnerObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataOpenTimeObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper

import org.json.JSONObject

/**
 * POI 資訊 JSON 解析器。
 */
object POIInfoJsonParser {

    /** 解析 POI 資訊 JSON 物件 */
    fun parsePoiInfo(data: JSONObject): POIInfoDataObject {
        // Every scalar is read by key through JsonObjectService and stored as it comes back. This
        // method applies no checks, except for the zoom level further down.
        val poiId = JsonObjectService.getString(data, "id")
        val poiName = JsonObjectService.getString(data, "name")
        val poiSource = JsonObjectService.getString(data, "source")
        val poiCategoryId = JsonObjectService.getString(data, "categoryId")
        val poiCategoryType = JsonObjectService.getString(data, "categoryType")
        val poiResultType = JsonObjectService.getString(data, "resultType")
        val poiLatitude = JsonObjectService.getDouble(data, "latitude")
        val poiLongitude = JsonObjectService.getDouble(data, "longitude")
        // ratingCount is read as a Double and ratingTotal as a Long, so a fractional count
        // survives but the total is whole.
        val poiRatingCount = JsonObjectService.getDouble(data, "ratingCount")
        val poiRatingTotal = JsonObjectService.getLong(data, "ratingTotal")
        val poiPlaceId = JsonObjectService.getString(data, "placeId")
        val poiPhoneNumber = JsonObjectService.getString(data, "phoneNumber")
        val poiAddress = JsonObjectService.getString(data, "address")
        val poiDescription = JsonObjectService.getString(data, "description")
        val poiUrl = JsonObjectService.getString(data, "url")
        val poiReviewUrl = JsonObjectService.getString(data, "reviewUrl")
        val poiNewType = JsonObjectService.getString(data, "newType")
        val poiJoinCount = JsonObjectService.getLong(data, "joinCount")
        val poiFavoriteCount = JsonObjectService.getLong(data, "favoriteCount")
        // tsdInfo
        val tsdInfoObject = JsonObjectService.getJsonObject(data, "tsdInfo")
        // The tsdInfo name, description and categoryId are copied flat onto the result rather than
        // kept as a sub-object.
        val poiTsdName = JsonObjectService.getString(tsdInfoObject, "name")
        val poiTsdDescription = JsonObjectService.getString(tsdInfoObject, "description")
        val poiTsdCategoryId = JsonObjectService.getString(tsdInfoObject, "categoryId")
        // visit
        val poiVisitObject = JsonObjectService.getJsonObject(data, "visit")
        // Only isFavorite is taken from visit, and any other keys in it are ignored.
        val poiVisitIsFavorite = JsonObjectService.getBool(poiVisitObject, "isFavorite")
        // localDescription
        val poiLocalDescriptionObject = JsonObjectService.getJsonObject(data, "localDescription")
        val poiLocalDescriptionObjectObject = POIInfoDataLocationDescriptionObject(
            JsonObjectService.getString(poiLocalDescriptionObject, "name"),
            JsonObjectService.getString(poiLocalDescriptionObject, "address"),
            JsonObjectService.getString(poiLocalDescriptionObject, "description"))
        // cover
        val coverObject = JsonObjectService.getJsonObject(data, "cover")
        // parseMaterial returns null when the cover has an empty id, so the cover handed to the
        // result can be null.
        val poiCoverObject = parseMaterial(coverObject)
        // location
        val locationObject2 = JsonObjectService.getJsonObject(data, "location")
        // A zoomLevel of 0.0 is replaced by the CITY level before the Float conversion. For
        // example, 0.0 becomes GoogleMapZoomLevel.CITY.level and 15.5 becomes 15.5f.
        val poiLocationObject = POIInfoDataLocationObject(
            JsonObjectService.getInt(locationObject2, "locationCountryId"),
            JsonObjectService.getString(locationObject2, "locationCountryName"),
            JsonObjectService.getInt(locationObject2, "locationCityId"),
            JsonObjectService.getString(locationObject2, "locationCityName"),
            JsonObjectService.getInt(locationObject2, "locationAreaId"),
            JsonObjectService.getString(locationObject2, "locationAreaName"),
            JsonObjectService.getDouble(locationObject2, "zoomLevel").let { if (it == 0.0) GoogleMapZoomLevel.CITY.level.toDouble() else it }.toFloat(),
            JsonObjectService.getDouble(locationObject2, "longitude"),
            JsonObjectService.getDouble(locationObject2, "latitude"))
        // openTimes
        val openTimesArray = JsonObjectService.getJsonArray(data, "openTimes")
        // Open times keep the array order, one entry per element, with the text taken from the
        // descript key.
        val poiOpenTimes = openTimesArray.let { jsonArray ->
            ArrayList<POIInfoDataOpenTimeObject>().apply {
                for (i in 0 until jsonArray.length()) {
                    // org.json's getJSONObject throws JSONException when an element is not an
                    // object. Nothing in this method catches it, so one such element ends the
                    // whole parse.
                    val timeObject = jsonArray.getJSONObject(i)
                    val poiOpenTimeObject = POIInfoDataOpenTimeObject(
                        JsonObjectService.getString(timeObject, "name"),
                        JsonObjectService.getString(timeObject, "descript"))
                    add(poiOpenTimeObject)
                }
            }
        }
        // advertises
        val advertisesArray = JsonObjectService.getJsonArray(data, "advertises")
        // Each advertise element becomes one AdvertiseObject in array order, with isRecordedGA
        // starting false and the url key stored as webUrl.
        val poiAdvertises = advertisesArray.let { jsonArray ->
            ArrayList<AdvertiseObject>().apply {
                for (i in 0 until jsonArray.length()) {
                    val adsObject = jsonArray.getJSONObject(i)
                    // A price of 0 becomes an empty string, so a free item and an item with no
                    // price look the same. Any other price is "NT$" followed by
                    // StringHelper.formatNumber(price). appAction is kept as JSON text through
                    // toString(). Fields this response lacks keep their defaults.
                    val poiAdvertisesObject = AdvertiseObject(
                        title = JsonObjectService.getString(adsObject, "title"),
                        appAction = JsonObjectService.getJsonObject(adsObject, "appAction").toString(),
                        price = JsonObjectService.getInt(adsObject, "price").let { price -> if (price == 0) "" else "NT\$" + with(StringHelper) { price.formatNumber() } },
                        seqNo = JsonObjectService.getInt(adsObject, "seqNo"), webUrl = JsonObjectService.getString(adsObject, "url"),
                        isRecordedGA = false, tag = JsonObjectService.getString(adsObject, "tag"))
                    add(poiAdvertisesObject)
                }
            }
        }
        // media
        val mediaArray = JsonObjectService.getJsonArray(data, "media")
        // Unlike open times and advertises, media entries are filtered: an element with an empty
        // id is dropped. Five elements with one blank id give a four-item list in the original
        // order.
        val poiMedia = mediaArray.let { jsonArray ->
            ArrayList<POIInfoDataMaterialObject>().apply {
                for (i in 0 until jsonArray.length()) {
                    val mediaObject = jsonArray.getJSONObject(i)
                    val materialObject = parseMaterial(mediaObject)
                    if (materialObject != null) {
                        add(materialObject)
                    }
                }
            }
        }
        // The arguments are positional and must follow POIInfoDataObject's constructor order. Here
        // longitude comes before latitude and ratingCount sits apart from ratingTotal, which is
        // not the order they were read in.
        return POIInfoDataObject(
            poiId, poiName, poiSource, poiCategoryId, poiCategoryType,
            poiResultType, poiLongitude, poiLatitude, poiRatingCount,
            poiPlaceId, poiJoinCount, poiPhoneNumber, poiAddress, poiDescription,
            poiUrl, poiReviewUrl, poiTsdName, poiTsdDescription,
            poiTsdCategoryId, poiVisitIsFavorite, poiRatingTotal, poiNewType,
            poiCoverObject, poiOpenTimes, poiAdvertises, poiLocationObject,
            poiMedia, poiLocalDescriptionObjectObject, poiFavoriteCount)
    }

    /** 解析素材 JSON（id 為空時回傳 null） */
    fun parseMaterial(materialObject: JSONObject): POIInfoDataMaterialObject? {
        // The id check runs first, so a blank material costs no further reads. The media loop
        // skips a null result, and the cover passes it on as is.
        val materialId = JsonObjectService.getString(materialObject, "id")
        if (materialId.isEmpty()) {
            return null
        }
        val materialWidth = JsonObjectService.getInt(materialObject, "width")
        val materialHeight = JsonObjectService.getInt(materialObject, "height")
        val materialSource = JsonObjectService.getString(materialObject, "source")
        val materialTypeString = JsonObjectService.getString(materialObject, "type")
        // The length key supplies the play time.
        val materialPlayTime = JsonObjectService.getInt(materialObject, "length")
        val materialLikeCount = JsonObjectService.getInt(materialObject, "likeCount")
        val materialCoverUrl = JsonObjectService.getString(materialObject, "coverUrl")
        val materialUrl = JsonObjectService.getString(materialObject, "url")
        val materialArticleUrl = JsonObjectService.getString(materialObject, "articleUrl")
        // An empty authority falls back to MaterialPermissionEnum.PUBLIC.permission, so a material
        // without it counts as public. Any non-empty value is kept as given, even one that matches
        // no enum entry.
        val materialPermission = JsonObjectService.getString(materialObject, "authority").let {
            if (it.isEmpty()) MaterialPermissionEnum.PUBLIC.permission else it
        }
        val materialVisitObject = JsonObjectService.getJsonObject(materialObject, "visit")
        val materialVisitIsLike = JsonObjectService.getBool(materialVisitObject, "isLike")
        // Owner details are read from the key onwer exactly as written. Its id, focusCount, name,
        // webSite and avatarUrl fill the owner object in that positional order.
        val ownerObject = JsonObjectService.getJsonObject(materialObject, "onwer")
        val dataMaterialOwnerObject = POIInfoDataMaterialOwnerObject(
            JsonObjectService.getString(ownerObject, "id"),
            JsonObjectService.getInt(ownerObject, "focusCount"),
            JsonObjectService.getString(ownerObject, "name"),
            JsonObjectService.getString(ownerObject, "webSite"),
            JsonObjectService.getString(ownerObject, "avatarUrl"))
        val isTsdCover = JsonObjectService.getBool(materialObject, "isTsdCover")
        // The sixth argument is a fixed false rather than a value from the JSON, and isTsdCover
        // goes last.
        return POIInfoDataMaterialObject(
            materialId, materialWidth, materialHeight, materialSource, materialTypeString,
            false, materialPlayTime, materialLikeCount, materialVisitIsLike,
            materialCoverUrl, materialUrl, materialPermission, materialArticleUrl,
            dataMaterialOwnerObject, isTsdCover)
    }
}
