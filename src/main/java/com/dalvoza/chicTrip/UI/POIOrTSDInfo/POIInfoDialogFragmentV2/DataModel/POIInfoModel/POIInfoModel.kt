/*
 * Holds a place's full detail and moves it two ways: populateFromJson overwrites fields from the
 * detail JSON, and writeToParcel with CREATOR carries the whole model between Android components.
 * Scalars are read with JsonObjectService getters under each field's own name. Nested objects go
 * through each object's own reader or constructor. The three object lists, openTimes, tags and
 * media, are built by the private objects helper. A field added to the constructor must also be
 * written in writeToParcel at the same position, or every field after it is read back wrongly.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel3.ModelParcelCreator

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

import org.json.JSONArray
import org.json.JSONObject

/**
 * @描述 : POI detail (GetPOIDetail "data"). The constructor order is the parcel order that
 * ModelParcelCreator(2) reads; writeToParcel writes the same order.
 */
data class POIInfoModel(
    var cover: POIInfoDataMaterialObject = POIInfoDataMaterialObject(),
    var favoriteCount: Long = 0,
    var advertisePrice: Int = 0,
    var id: String = "",
    var name: String = "",
    var categoryId: String = "",
    var categoryType: String = "",
    var isShowRentCar: Boolean = false,
    var isSelected: Boolean = false,
    var categoryName: String = "",
    var localDescription: POIInfoDataLocationDescriptionObject = POIInfoDataLocationDescriptionObject(),
    var categoryNames: ArrayList<String>? = arrayListOf(),
    var openTimes: ArrayList<POIInfoDataOpenTimeObject> = arrayListOf(),
    var tags: ArrayList<TagObject> = arrayListOf(),
    var nearByExpertTourLocation: NearByExpertTourLocationObject = NearByExpertTourLocationObject(),
    var hotelAdvertise: AdvertiseObject = AdvertiseObject(),
    var isDisplayed: Boolean = false,
    var phoneNumber: String = "",
    var address: String = "",
    var url: String = "",
    var description: String = "",
    var source: String = "",
    var placeId: String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var ratingCount: Double = 0.0,
    var ratingTotal: Long = 0,
    var joinCount: Long = 0,
    var newType: String = "",
    var rank: Int = 0,
    var location: POIInfoDataLocationObject = POIInfoDataLocationObject(),
    var visit: TopLevelVisitObject = TopLevelVisitObject(),
    var media: ArrayList<POIInfoDataMaterialObject> = arrayListOf(),
    var owner: OwnerObject = OwnerObject(),
    var reviewUrl: String = "",
    var authorityEvent: AuthorityEventObject = AuthorityEventObject(),
    var resultType: String = "",
    var viewCount: Long = 0,
    var type: String = "",
    var poiMarker: PoiMarkObject = PoiMarkObject(),
    var mediaCount: Int = 0,
    var commentCount: Int = 0,
    var promoteTag: String = ""
) : Parcelable {

    // @JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks up
    // by that name.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<POIInfoModel> = ModelParcelCreator(2)
    }

    /**
     * Fills the model in place from the detail's JSON, with the fields' own names as keys.
     */
    fun populateFromJson(json: JSONObject) {
        // Every field assigned below is overwritten from json. isSelected, isDisplayed,
        // categoryNames and authorityEvent are not read here, so they keep the values they already
        // held.
        id = JsonObjectService.getString(json, "id")
        name = JsonObjectService.getString(json, "name")
        categoryId = JsonObjectService.getString(json, "categoryId")
        categoryType = JsonObjectService.getString(json, "categoryType")
        categoryName = JsonObjectService.getString(json, "categoryName")
        phoneNumber = JsonObjectService.getString(json, "phoneNumber")
        address = JsonObjectService.getString(json, "address")
        url = JsonObjectService.getString(json, "url")
        description = JsonObjectService.getString(json, "description")
        source = JsonObjectService.getString(json, "source")
        placeId = JsonObjectService.getString(json, "placeId")
        newType = JsonObjectService.getString(json, "newType")
        reviewUrl = JsonObjectService.getString(json, "reviewUrl")
        resultType = JsonObjectService.getString(json, "resultType")
        type = JsonObjectService.getString(json, "type")
        promoteTag = JsonObjectService.getString(json, "promoteTag")
        // ratingCount is read as a Double and ratingTotal as a Long to match the field types.
        // Changing either type needs a matching change to its getter here and to its write in
        // writeToParcel.
        longitude = JsonObjectService.getDouble(json, "longitude")
        latitude = JsonObjectService.getDouble(json, "latitude")
        ratingCount = JsonObjectService.getDouble(json, "ratingCount")
        ratingTotal = JsonObjectService.getLong(json, "ratingTotal")
        joinCount = JsonObjectService.getLong(json, "joinCount")
        favoriteCount = JsonObjectService.getLong(json, "favoriteCount")
        viewCount = JsonObjectService.getLong(json, "viewCount")
        advertisePrice = JsonObjectService.getInt(json, "advertisePrice")
        rank = JsonObjectService.getInt(json, "rank")
        mediaCount = JsonObjectService.getInt(json, "mediaCount")
        commentCount = JsonObjectService.getInt(json, "commentCount")
        isShowRentCar = JsonObjectService.getBool(json, "isShowRentCar")

        // Each nested object is a fresh instance, not the old one refilled. A key missing from the
        // new JSON therefore leaves that object's defaults, not values from an earlier call.
        cover = POIInfoDataMaterialObject().apply { loadFromJson(JsonObjectService.getJsonObject(json, "cover")) }
        // media gets a new ArrayList on each call, so a reference to the old list held elsewhere
        // does not see the new items.
        media = objects(JsonObjectService.getJsonArray(json, "media")) { POIInfoDataMaterialObject().apply { loadFromJson(it) } }
        owner = OwnerObject().apply { readFromJson(JsonObjectService.getJsonObject(json, "owner")) }
        // The field takes whatever setJsonObjectToObject returns, not the AdvertiseObject built on
        // this line.
        hotelAdvertise = AdvertiseObject().setJsonObjectToObject(JsonObjectService.getJsonObject(json, "hotelAdvertise"))
        // Only name and source are read for each tag.
        tags = objects(JsonObjectService.getJsonArray(json, "tags")) {
            TagObject(JsonObjectService.getString(it, "name"), JsonObjectService.getString(it, "source"))
        }
        openTimes = objects(JsonObjectService.getJsonArray(json, "openTimes")) {
            // Each entry of timeRanges becomes a string through optString, so a two-entry array
            // gives a two-item list. The eight strings before it are passed by position, in the
            // order poiId, code, name, descript, start, end, bussinessStatus, date.
            val ranges = JsonObjectService.getJsonArray(it, "timeRanges")
            POIInfoDataOpenTimeObject(
                JsonObjectService.getString(it, "poiId"), JsonObjectService.getString(it, "code"),
                JsonObjectService.getString(it, "name"), JsonObjectService.getString(it, "descript"),
                JsonObjectService.getString(it, "start"), JsonObjectService.getString(it, "end"),
                JsonObjectService.getString(it, "bussinessStatus"), JsonObjectService.getString(it, "date"),
                List(ranges.length()) { i -> ranges.optString(i) }
            )
        }
        // The single-object sections are rebuilt from their own keys. The JSON key "poiMark"
        // further down fills the field poiMarker.
        JsonObjectService.getJsonObject(json, "localDescription").let {
            localDescription = POIInfoDataLocationDescriptionObject(
                JsonObjectService.getString(it, "name"), JsonObjectService.getString(it, "address"),
                JsonObjectService.getString(it, "description")
            )
        }
        JsonObjectService.getJsonObject(json, "nearByExpertTourLocation").let {
            nearByExpertTourLocation = NearByExpertTourLocationObject(
                JsonObjectService.getString(it, "name"), JsonObjectService.getString(it, "fullName"),
                JsonObjectService.getString(it, "locationKey")
            )
        }
        JsonObjectService.getJsonObject(json, "visit").let {
            visit = TopLevelVisitObject(JsonObjectService.getString(it, "id"), JsonObjectService.getBool(it, "isFavorite"))
        }
        JsonObjectService.getJsonObject(json, "poiMark").let {
            poiMarker = PoiMarkObject(JsonObjectService.getString(it, "icon"), JsonObjectService.getString(it, "mode"))
        }
        // The location block carries its own latitude, longitude and rank, read separately from
        // the top-level fields with the same names.
        JsonObjectService.getJsonObject(json, "location").let {
            location = POIInfoDataLocationObject(
                JsonObjectService.getInt(it, "locationCountryId"), JsonObjectService.getString(it, "locationCountryName"),
                JsonObjectService.getInt(it, "locationCityId"), JsonObjectService.getString(it, "locationCityName"),
                JsonObjectService.getInt(it, "locationAreaId"), JsonObjectService.getString(it, "locationAreaName"),
                JsonObjectService.getInt(it, "zoomLevel"), JsonObjectService.getDouble(it, "latitude"),
                JsonObjectService.getDouble(it, "longitude"), JsonObjectService.getInt(it, "rank")
            )
        }
    }

    // Entries that are not JSON objects give null from optJSONObject and are skipped. For example,
    // [{…}, "x", {…}] yields a list of two. An empty array gives an empty list.
    private fun <T> objects(array: JSONArray, read: (JSONObject) -> T): ArrayList<T> =
        ArrayList<T>().apply { for (i in 0 until array.length()) array.optJSONObject(i)?.let { add(read(it)) } }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents() = 0

    /**
     * Nested objects are written through their own writeToParcel; the three lists are
     * count-prefixed, as ModelParcelCreator(2) reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nested object writes itself in place, so its own writeToParcel must match what the
        // creator reads for that type.
        cover.writeToParcel(out, flags)
        out.writeLong(favoriteCount)
        out.writeInt(advertisePrice)
        out.writeString(id)
        out.writeString(name)
        out.writeString(categoryId)
        out.writeString(categoryType)
        // Booleans are written as ints, 1 for true and 0 for false, and must be read back as ints.
        out.writeInt(if (isShowRentCar) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(categoryName)
        localDescription.writeToParcel(out, flags)
        // categoryNames is nullable and is passed to writeStringList as it is, null included.
        out.writeStringList(categoryNames)
        // Each list is written as a count followed by its items. Two tags, for example, write 2
        // and then two tag records, so the reader knows how many to take.
        out.writeInt(openTimes.size)
        openTimes.forEach { it.writeToParcel(out, flags) }
        out.writeInt(tags.size)
        tags.forEach { it.writeToParcel(out, flags) }
        nearByExpertTourLocation.writeToParcel(out, flags)
        hotelAdvertise.writeToParcel(out, flags)
        out.writeInt(if (isDisplayed) 1 else 0)
        out.writeString(phoneNumber)
        out.writeString(address)
        out.writeString(url)
        out.writeString(description)
        out.writeString(source)
        out.writeString(placeId)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeDouble(ratingCount)
        out.writeLong(ratingTotal)
        out.writeLong(joinCount)
        out.writeString(newType)
        out.writeInt(rank)
        location.writeToParcel(out, flags)
        visit.writeToParcel(out, flags)
        out.writeInt(media.size)
        media.forEach { it.writeToParcel(out, flags) }
        owner.writeToParcel(out, flags)
        out.writeString(reviewUrl)
        authorityEvent.writeToParcel(out, flags)
        out.writeString(resultType)
        out.writeLong(viewCount)
        out.writeString(type)
        poiMarker.writeToParcel(out, flags)
        out.writeInt(mediaCount)
        out.writeInt(commentCount)
        // promoteTag is the last constructor parameter and the last value written; a new field
        // goes after it in both places.
        out.writeString(promoteTag)
    }
}
