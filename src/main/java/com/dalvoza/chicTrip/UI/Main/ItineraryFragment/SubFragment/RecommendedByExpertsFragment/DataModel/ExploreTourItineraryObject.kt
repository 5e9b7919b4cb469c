/*
 * Describes one explore-tour itinerary card and turns a page of JSON items into a list of these
 * cards. fromJsonArray reads each element's fields and builds an object with isShowNoMore false,
 * then marks only the first item with the page's end-of-pagination state. Because this is a data
 * class, its generated equals, hashCode and copy cover all thirteen constructor properties,
 * including isShowNoMore. writeToParcel flattens the properties in declaration order so the object
 * can travel as a Parcelable.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONArray

import parcel.ParcelCreator

data class ExploreTourItineraryObject(
    var travelScheduleId: String,
    var name: String,
    var destination: String,
    var coverUrl: String,
    var expertName: String,
    var expertPhotoUrl: String,
    var likeCount: Int,
    var usedCount: Int,
    var tagRemainingAmount: Int,
    var coverTag: String,
    var coverTagStyle: String,
    var tags: List<String>,
    var isShowNoMore: Boolean,
) : Parcelable {

    constructor() : this("", "", "", "", "", "", 0, 0, 0, "", "", emptyList(), false)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreTourItineraryObject> =
            ParcelCreator(18) as Parcelable.Creator<ExploreTourItineraryObject>

        // Walks the array in index order, so the output keeps the JSON order, and an empty array
        // yields an empty list.
        fun fromJsonArray(endOfPaginationReached: Boolean, dataArray: JSONArray): List<ExploreTourItineraryObject> {
            val result = mutableListOf<ExploreTourItineraryObject>()
            for (idx in 0 until dataArray.length()) {
                // getJSONObject throws JSONException if an element is not a JSON object, which
                // ends the whole conversion.
                val itemJSONObject = dataArray.getJSONObject(idx)
                val travelScheduleId = JsonObjectService.getString(itemJSONObject, "travelScheduleId")
                val name = JsonObjectService.getString(itemJSONObject, "name")
                val destination = JsonObjectService.getString(itemJSONObject, "destination")
                val coverUrl = JsonObjectService.getString(itemJSONObject, "coverUrl")
                val expertName = JsonObjectService.getString(itemJSONObject, "expertName")
                val expertPhotoUrl = JsonObjectService.getString(itemJSONObject, "expertPhotoUrl")
                val likeCount = JsonObjectService.getInt(itemJSONObject, "likeCount")
                val usedCount = JsonObjectService.getInt(itemJSONObject, "usedCount")
                val tagRemainingAmount = JsonObjectService.getInt(itemJSONObject, "tagRemainingAmount")
                val coverTag = JsonObjectService.getString(itemJSONObject, "coverTag")
                val coverTagStyle = JsonObjectService.getString(itemJSONObject, "coverTagStyle")
                // tags is read with org.json's getJSONArray, which throws JSONException when the
                // key is missing or is not an array; each entry then becomes a string in its
                // original order.
                val tagsArray = itemJSONObject.getJSONArray("tags")
                val tags = List(tagsArray.length()) { idx -> tagsArray.getString(idx) }

                val itineraryObject = ExploreTourItineraryObject(
                    travelScheduleId,
                    name,
                    destination,
                    coverUrl,
                    expertName,
                    expertPhotoUrl,
                    likeCount,
                    usedCount,
                    tagRemainingAmount,
                    coverTag,
                    coverTagStyle,
                    tags,
                    false,
                )
                result.add(itineraryObject)
            }

            // Only the first item carries the flag. With endOfPaginationReached true and three
            // items, the first gets true and the other two keep false. With no items, nothing is
            // set.
            result.firstOrNull()?.apply {
                isShowNoMore = endOfPaginationReached
            }

            // Returns a read-only copy of the mutable list that was built up.
            return result.toList()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Positional Parcel layout: six strings, three Ints, two strings, the tag list, then
     * isShowNoMore as 1 or 0, and any reader has to follow this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(travelScheduleId)
        dest.writeString(name)
        dest.writeString(destination)
        dest.writeString(coverUrl)
        dest.writeString(expertName)
        dest.writeString(expertPhotoUrl)
        dest.writeInt(likeCount)
        dest.writeInt(usedCount)
        dest.writeInt(tagRemainingAmount)
        dest.writeString(coverTag)
        dest.writeString(coverTagStyle)
        dest.writeStringList(tags)
        dest.writeInt(if (isShowNoMore) 1 else 0)
    }
}
