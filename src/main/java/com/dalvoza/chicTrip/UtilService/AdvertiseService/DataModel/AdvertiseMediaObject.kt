/*
 * Holds one advertising media item, fills it from a JSON object and passes it between Android
 * components as a Parcelable. setJsonObjectToObject overwrites this instance's fields and returns
 * it. writeToParcel and Creator.createFromParcel must handle the same fields in the same order and
 * types, because a parcel stores values by position, not by name.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel

import android.os.Parcel
import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import org.json.JSONObject

/**
 * The defaults allow an empty instance to be built and then filled from JSON.
 */
data class AdvertiseMediaObject(
    var seqNo: Int = 0,
    var id: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var type: String = "",
    var length: Int = 0,
    var url: String = "",
    var coverUrl: String = "",
    var coverWidth: Int = 0,
    var coverHeight: Int = 0,
    var source: String = ""
) : Parcelable {

    /**
     * Returns this, so AdvertiseMediaObject().setJsonObjectToObject(json) builds and fills an
     * object in one expression.
     */
    fun setJsonObjectToObject(jsonObject: JSONObject): AdvertiseMediaObject {
        // All values are read first so the object is only updated once every read has succeeded
        val seqNo = JsonObjectService.getInt(jsonObject, "seqNo")
        val id = JsonObjectService.getString(jsonObject, "id")
        val width = JsonObjectService.getInt(jsonObject, "width")
        val height = JsonObjectService.getInt(jsonObject, "height")
        val type = JsonObjectService.getString(jsonObject, "type")
        val length = JsonObjectService.getInt(jsonObject, "length")
        val url = JsonObjectService.getString(jsonObject, "url")
        val coverUrl = JsonObjectService.getString(jsonObject, "coverUrl")
        val coverWidth = JsonObjectService.getInt(jsonObject, "coverWidth")
        val coverHeight = JsonObjectService.getInt(jsonObject, "coverHeight")
        val source = JsonObjectService.getString(jsonObject, "source")

        this.seqNo = seqNo
        this.id = id
        this.width = width
        this.height = height
        this.type = type
        this.length = length
        this.url = url
        this.coverUrl = coverUrl
        this.coverHeight = coverHeight
        this.coverWidth = coverWidth
        this.source = source

        return this
    }


    /**
     * The write order is Int, String, Int, Int, String, Int, String, String, Int, Int, String.
     * createFromParcel reads positionally in that order, so reordering either side swaps values
     * between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(seqNo)
        parcel.writeString(id)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(type)
        parcel.writeInt(length)
        parcel.writeString(url)
        parcel.writeString(coverUrl)
        parcel.writeInt(coverWidth)
        parcel.writeInt(coverHeight)
        parcel.writeString(source)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdvertiseMediaObject> {
        override fun createFromParcel(parcel: Parcel): AdvertiseMediaObject {
            return AdvertiseMediaObject(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        /**
         * The array slots are nullable, as Parcelable.Creator requires, and are filled by the
         * caller.
         */
        override fun newArray(size: Int): Array<AdvertiseMediaObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertiseMediaObject> = Creator()
    }

}
