/*
 * Describes one featured itinerary as eight strings, built either from a JSON array by parseList
 * or from a Parcel when passed between Android components. writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order, from travelScheduleId to tag, so adding
 * or moving a field means changing both.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONArray

data class FeaturedItineraryObject (
    var travelScheduleId: String = "",
    var name: String = "",
    var coverUrl: String = "",
    var expertName: String = "",
    var expertPhotoUrl: String = "",
    var expertMemberId: String  = "",
    var destination: String  = "",
    var tag: String  = ""
) : Parcelable {
    /**
     * A null string read from the Parcel becomes an empty string.
     */
    constructor(p: Parcel) : this(
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty()
    )


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(travelScheduleId)
        out.writeString(name)
        out.writeString(coverUrl)
        out.writeString(expertName)
        out.writeString(expertPhotoUrl)
        out.writeString(expertMemberId)
        out.writeString(destination)
        out.writeString(tag)
    }

    override fun describeContents() = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedItineraryObject> =
            object : Parcelable.Creator<FeaturedItineraryObject> {
                override fun createFromParcel(parcel: Parcel) = FeaturedItineraryObject(parcel)
                override fun newArray(size: Int) = arrayOfNulls<FeaturedItineraryObject>(size)
            }

        /**
         * Builds one object per array element, in array order, and an empty array gives an empty
         * list. Each element must be a JSON object: getJSONObject throws JSONException otherwise,
         * and that ends the whole parse. Each field is read by JsonObjectService.getString under a
         * key that matches the field name.
         */
        fun parseList(jsonArray: JSONArray): ArrayList<FeaturedItineraryObject> {
            val list = ArrayList<FeaturedItineraryObject>()

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                list.add(
                    FeaturedItineraryObject().apply {
                        travelScheduleId = JsonObjectService.getString(jsonObject, "travelScheduleId")
                        name = JsonObjectService.getString(jsonObject, "name")
                        coverUrl = JsonObjectService.getString(jsonObject, "coverUrl")
                        expertName = JsonObjectService.getString(jsonObject, "expertName")
                        expertPhotoUrl = JsonObjectService.getString(jsonObject, "expertPhotoUrl")
                        expertMemberId = JsonObjectService.getString(jsonObject, "expertMemberId")
                        destination = JsonObjectService.getString(jsonObject, "destination")
                        tag = JsonObjectService.getString(jsonObject, "tag")
                    }
                )
            }

            return list

        }

    }

}
