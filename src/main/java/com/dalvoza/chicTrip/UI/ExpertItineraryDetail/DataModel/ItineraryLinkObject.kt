/*
 * Four link strings plus an isRecordedGA flag; setJsonObjectToObject fills the strings from JSON,
 * and writeToParcel writes the four strings in order and then the flag as 1 or 0.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import org.json.JSONObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class ItineraryLinkObject (
    var linkTitle: String = "",
    var linkDescription: String = "",
    var linkUrl: String = "",
    var linkPhotoUrl: String = "",
    var isRecordedGA: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeString(linkTitle)
        parcelOut.writeString(linkDescription)
        parcelOut.writeString(linkUrl)
        parcelOut.writeString(linkPhotoUrl)
        parcelOut.writeInt(if (isRecordedGA) 1 else 0)
    }

    /**
     * Fills the four link texts from the "link" object; isRecordedGA is left as it is.
     */
    fun setJsonObjectToObject(jsonObject: JSONObject): ItineraryLinkObject = apply {
        // apply returns this same object, so the call can follow construction directly, as in
        // ItineraryLinkObject().setJsonObjectToObject(json), and on an existing object it
        // overwrites the four strings in place.
        linkTitle = JsonObjectService.getString(jsonObject, "linkTitle")
        linkDescription = JsonObjectService.getString(jsonObject, "linkDescription")
        linkUrl = JsonObjectService.getString(jsonObject, "linkUrl")
        linkPhotoUrl = JsonObjectService.getString(jsonObject, "linkPhotoUrl")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryLinkObject> = MultiParcelCreator(11)
    }
}
