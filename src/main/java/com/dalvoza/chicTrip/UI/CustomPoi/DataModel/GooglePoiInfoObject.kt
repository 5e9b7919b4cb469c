/*
 * Carries a place's name, id, coordinates, address and remark between Android components as a
 * Parcelable. writeToParcel and createFromParcel must use the same field order: two strings, then
 * two doubles, then two strings. Changing one without the other misreads the data.
 */
package com.dalvoza.chicTrip.UI.CustomPoi.DataModel

import android.os.Parcel
import android.os.Parcelable

data class GooglePoiInfoObject(
    var name: String = "",
    var placeId: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var remark: String = "",
): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(placeId)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(address)
        out.writeString(remark)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePoiInfoObject> = object : Parcelable.Creator<GooglePoiInfoObject> {
            // Null strings read back become empty strings, matching the constructor defaults.
            override fun createFromParcel(parcel: Parcel) = GooglePoiInfoObject(
                name = parcel.readString().orEmpty(),
                placeId = parcel.readString().orEmpty(),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                address = parcel.readString().orEmpty(),
                remark = parcel.readString().orEmpty(),
            )

            // Gives an array of the given size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<GooglePoiInfoObject>(size)
        }
    }
}
