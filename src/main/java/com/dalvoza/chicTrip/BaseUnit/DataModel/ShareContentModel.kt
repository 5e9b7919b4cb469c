/*
 * Holds share text and a link, filled from a JSON object or rebuilt from a Parcel so it can move
 * between Android components.
 */
package com.dalvoza.chicTrip.BaseUnit.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import org.json.JSONObject

data class ShareContentModel(
    var content: String = "",
    var link: String = "",
): Parcelable {
    /**
     * Reads content then link, matching writeToParcel's order; the !! throws NullPointerException
     * if either string reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Overwrites both fields on this instance and returns the same object rather than a copy, so
     * it can be chained onto a default-constructed model.
     */
    fun handleJsonObjectToObject(jsonObject: JSONObject): ShareContentModel {
        content = JsonObjectService.getString(jsonObject, "content")
        link = JsonObjectService.getString(jsonObject, "link")

        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ShareContentModel> {
        override fun createFromParcel(parcel: Parcel): ShareContentModel {
            return ShareContentModel(parcel)
        }

        override fun newArray(size: Int): Array<ShareContentModel?> {
            return arrayOfNulls(size)
        }
    }
}
