/*
 * Describes one featured itinerary as seven strings and moves it between JSON, a Parcel and the
 * UI. fromJsonArray builds one object per array element: it reads each key through
 * JsonObjectService.getString and assigns it onto a default-constructed instance. writeToParcel
 * and the parcel constructor share one field order, and a null read from the parcel becomes an
 * empty string.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONArray

data class FeaturedItineraryObject(
    var travelScheduleId: String,
    var name: String,
    var coverUrl: String,
    var expertName: String,
    var expertPhotoUrl: String,
    var destination: String,
    var tag: String
) : Parcelable {
    /**
     * A Parcel carries no field names, so this read order must match writeToParcel line for line.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * All-empty instance that fromJsonArray creates before assigning each parsed field.
     */
    constructor() : this("","","","","","","")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(travelScheduleId)
        parcel.writeString(name)
        parcel.writeString(coverUrl)
        parcel.writeString(expertName)
        parcel.writeString(expertPhotoUrl)
        parcel.writeString(destination)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedItineraryObject> = object : Parcelable.Creator<FeaturedItineraryObject> {
            override fun createFromParcel(parcel: Parcel): FeaturedItineraryObject {
                return FeaturedItineraryObject(parcel)
            }

            override fun newArray(size: Int): Array<FeaturedItineraryObject?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * An empty array gives an empty list. getJSONObject throws JSONException if an element is
         * not an object, which aborts the whole parse rather than skipping that element.
         */
        @JvmStatic
        fun fromJsonArray(jsonArray: JSONArray): List<FeaturedItineraryObject> {
            val featuredItineraries = mutableListOf<FeaturedItineraryObject>()
            for (i in 0 until jsonArray.length()) {
                val itineraryObjectJson = jsonArray.getJSONObject(i)
                val travelScheduleId = JsonObjectService.getString(itineraryObjectJson, "travelScheduleId")
                val name = JsonObjectService.getString(itineraryObjectJson, "name")
                val coverUrl = JsonObjectService.getString(itineraryObjectJson, "coverUrl")
                val expertName = JsonObjectService.getString(itineraryObjectJson, "expertName")
                val expertPhotoUrl = JsonObjectService.getString(itineraryObjectJson, "expertPhotoUrl")
                val destination = JsonObjectService.getString(itineraryObjectJson, "destination")
                val tag = JsonObjectService.getString(itineraryObjectJson, "tag")
                val itineraryExploreTourIntroObject = FeaturedItineraryObject()
                itineraryExploreTourIntroObject.travelScheduleId = travelScheduleId
                itineraryExploreTourIntroObject.name = name
                itineraryExploreTourIntroObject.coverUrl = coverUrl
                itineraryExploreTourIntroObject.expertName = expertName
                itineraryExploreTourIntroObject.expertPhotoUrl = expertPhotoUrl
                itineraryExploreTourIntroObject.destination = destination
                itineraryExploreTourIntroObject.tag = tag
                featuredItineraries.add(itineraryExploreTourIntroObject)
            }
            // Returns a read-only copy, so callers cannot add to the working list.
            return featuredItineraries.toList()
        }
    }
}
