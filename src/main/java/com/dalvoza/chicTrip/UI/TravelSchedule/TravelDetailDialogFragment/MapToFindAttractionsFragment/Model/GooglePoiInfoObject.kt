/*
 * Parcelable data holder for one place: name, place id, coordinates, address and remark.
 * writeToParcel writes the six fields in a fixed order and the private Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so adding or reordering a
 * field means changing both sides together. The no-argument constructor gives empty strings and
 * 0.0 coordinates.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.Model

import android.os.Parcel
import android.os.Parcelable

/**
 * Google 地點資料模型
 */
data class GooglePoiInfoObject(
    //景點名稱
    var name: String,
    //Google的place id
    var placeId: String,
    //緯度
    var latitude: Double,
    //經度
    var longitude: Double,
    //詳細地址
    var address: String,
    //备注
    var remark:String

) : Parcelable {

    constructor() : this(
        "",         // name
        "",         // placeId
        0.0,     //latitude
        0.0,     //longitude
        "",        //address
        ""        //remark
    )


    /**
     * Each readString is forced non-null with !!, so a parcel carrying a null string throws
     * NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(placeId)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(address)
        out.writeString(remark)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GooglePoiInfoObject> {
        override fun createFromParcel(parcel: Parcel): GooglePoiInfoObject {
            return GooglePoiInfoObject(parcel)
        }

        override fun newArray(size: Int): Array<GooglePoiInfoObject?> {
            return arrayOfNulls(size)
        }
    }

}
