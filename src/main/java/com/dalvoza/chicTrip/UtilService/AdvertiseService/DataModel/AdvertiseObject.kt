/*
 * Holds one advertisement parsed from JSON and lets it pass between Android components as a
 * Parcelable. setJsonArrayToObjectArray makes a new instance for each array element and fills it
 * through setJsonObjectToObject, which overwrites the receiver's fields and returns it.
 * writeToParcel and CREATOR.createFromParcel must use the same field order, including the media
 * object, which writes and reads its own fields in the middle of that sequence.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper.formatNumber

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

@Keep
data class AdvertiseObject(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var media: AdvertiseMediaObject = AdvertiseMediaObject(),
    var position: String = "",
    var appAction: String = "",
    var price: String = "",
    var seqNo: Int = 0,
    var webUrl: String = "",
    var url: String = "",
    var isRecordedGA: Boolean = false,
    var tag: String = ""
) : Parcelable {
    /**
     * The receiver is only a call target and its fields stay unchanged; an empty array gives an
     * empty list, and getJSONObject throws JSONException if an element is not a JSON object.
     */
    fun setJsonArrayToObjectArray(jsonArray: JSONArray): ArrayList<AdvertiseObject> {
        val advertiseObjectArray = ArrayList<AdvertiseObject>()
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val advertiseObject = AdvertiseObject().setJsonObjectToObject(jsonObject)
            advertiseObjectArray.add(advertiseObject)
        }
        return advertiseObjectArray
    }

    /**
     * Changes this instance in place and returns it, so the caller can chain it after
     * AdvertiseObject(); seqNo and isRecordedGA are not read from JSON and keep whatever values
     * they already had.
     */
    fun setJsonObjectToObject(jsonObject: JSONObject): AdvertiseObject {
        jsonObject.toString()
        val jsonObjectService = JsonObjectService
        val id = jsonObjectService.getString(jsonObject, "id")
        val title = jsonObjectService.getString(jsonObject, "title")
        val description = jsonObjectService.getString(jsonObject, "description")
        val startTime = jsonObjectService.getString(jsonObject, "startTime")
        val endTime = jsonObjectService.getString(jsonObject, "endTime")
        val media = jsonObjectService.getJsonObject(jsonObject, "media")
        val mediaObject = AdvertiseMediaObject().setJsonObjectToObject(media)

        val position = jsonObjectService.getString(jsonObject, "position")

        val webUrl = jsonObjectService.getString(jsonObject, "webUrl")
        val url = jsonObjectService.getString(jsonObject, "url")

        val tag = jsonObjectService.getString(jsonObject, "tag")
        // Price arrives as an int: 0 gives an empty string so no price is shown, while 1500 gives
        // "NT$" followed by formatNumber's text for 1500.
        val price = jsonObjectService.getInt(jsonObject, "price").run {
            when (this == 0) {
                true -> ""
                false -> "NT$".plus(this.formatNumber())
            }
        }

        // appAction is stored below as the JSON object's string form, so any consumer has to parse
        // it again.
        val appAction = jsonObjectService.getJsonObject(jsonObject, "appAction")
        this.id = id
        this.title = title
        this.description = description
        this.startTime = startTime
        this.endTime = endTime
        this.webUrl = webUrl
        this.url = url
        this.media = mediaObject
        this.position = position
        this.appAction = appAction.toString()
        this.tag = tag
        this.price = price
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // Media fields go inline at this point, so createFromParcel must call
        // AdvertiseMediaObject.CREATOR at the same position.
        media.writeToParcel(parcel, flags)
        parcel.writeString(position)
        parcel.writeString(appAction)
        parcel.writeString(price)
        parcel.writeInt(seqNo)
        parcel.writeString(webUrl)
        parcel.writeString(url)
        // The Boolean is stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (isRecordedGA) 1 else 0)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvertiseObject> {
        override fun createFromParcel(parcel: Parcel): AdvertiseObject {
            // Arguments are read in exactly the order writeToParcel wrote them, which is also the
            // constructor order; moving one field on either side shifts every later value. Each !!
            // throws if a null string comes back.
            return AdvertiseObject(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AdvertiseMediaObject.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdvertiseObject?> {
            return arrayOfNulls(size)
        }
    }
}
