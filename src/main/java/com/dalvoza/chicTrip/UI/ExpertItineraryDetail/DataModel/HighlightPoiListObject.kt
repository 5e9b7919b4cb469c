/*
 * One highlighted POI with its join count, rating, image and two flags; fromJsonArray maps each
 * JSON entry to an object under the same key names, and writeToParcel writes the seven fields in
 * declaration order.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import org.json.JSONArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class HighlightPoiListObject (
    var poiId: String = "",
    var poiName: String = "",
    var joinCount: Long = 0L,
    var ratingCount: Double = 0.0,
    var imageUrl: String = "",
    var isFavorite: Boolean = false,
    var isTopN: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(poiId)
        parcelOut.writeString(poiName)
        parcelOut.writeLong(joinCount)
        // ratingCount is a Double and is written with writeDouble, so a reader has to take a
        // double at this position.
        parcelOut.writeDouble(ratingCount)
        parcelOut.writeString(imageUrl)
        // Both flags are written as ints, 1 for true and 0 for false.
        parcelOut.writeInt(if (isFavorite) 1 else 0)
        parcelOut.writeInt(if (isTopN) 1 else 0)
    }

    /**
     * One object per array entry, read under the field names.
     */
    fun fromJsonArray(jsonArray: JSONArray): List<HighlightPoiListObject> =
        (0 until jsonArray.length()).map { index ->
            val item = jsonArray.getJSONObject(index)
            HighlightPoiListObject(
                poiId = JsonObjectService.getString(item, "poiId"),
                poiName = JsonObjectService.getString(item, "poiName"),
                joinCount = JsonObjectService.getLong(item, "joinCount"),
                ratingCount = JsonObjectService.getDouble(item, "ratingCount"),
                imageUrl = JsonObjectService.getString(item, "imageUrl"),
                isFavorite = JsonObjectService.getBool(item, "isFavorite"),
                isTopN = JsonObjectService.getBool(item, "isTopN"),
            )
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightPoiListObject> = MultiParcelCreator(10)
    }
}
