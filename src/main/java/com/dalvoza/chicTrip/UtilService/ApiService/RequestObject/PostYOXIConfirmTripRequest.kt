/*
 * Holds the data for confirming a trip (rider phone, pickup and drop-off coordinates and address
 * parts, tags, remark and an estimated route polyline) and makes it Parcelable. Parcel reads are
 * positional, so writeToParcel and createFromParcel must handle fields in the same order, and
 * changing one without the other misaligns every later field.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import android.os.Parcel
import android.os.Parcelable

data class PostYOXIConfirmTripRequest(
  var riderPhone : String = "", // 乘車人行動電話
  var lat : Double? = null, // 上車點Lat
  var lng : Double? = null, // 上車點Lng
  var city : String = "", // 上車點city
  var town : String = "", // 上車點town
  var addr : String = "", // 上車點addr
  var destLat : Double? = null, // 下車點Lat
  var destLng : Double? = null, // 下車點Lng
  var destCity : String? = null, // 下車點city
  var destTown : String? = null, // 下車點town
  var destAddr : String? = null, // 下車點addr
  var tagRequired : List<String>? = null, // 標籤
  var remark : String? = null, // 乘客需求
  var estimatePolyline : String? = null // 預估路線Polyline
) : Parcelable {

  override fun writeToParcel(parcel : Parcel, flags : Int) {
    parcel.writeString(riderPhone)
    // A lone 0 marks null; otherwise a 1 comes before the value, so lat 25.03 writes 1 then 25.03
    // and the reader knows to read a Double.
    if(lat == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(lat!!)
    }
    if(lng == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(lng!!)
    }
    parcel.writeString(city)
    parcel.writeString(town)
    parcel.writeString(addr)
    if(destLat == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(destLat!!)
    }
    if(destLng == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(destLng!!)
    }
    parcel.writeString(destCity)
    parcel.writeString(destTown)
    parcel.writeString(destAddr)
    // A null list written here is read back as null by createStringArrayList.
    parcel.writeStringList(tagRequired)
    parcel.writeString(remark)
    parcel.writeString(estimatePolyline)
  }

  override fun describeContents() : Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PostYOXIConfirmTripRequest> {
    override fun createFromParcel(parcel : Parcel) : PostYOXIConfirmTripRequest {
      // Arguments are read in the exact write order; riderPhone, city, town and addr use !! to
      // match their non-null types.
      return PostYOXIConfirmTripRequest(
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
      )
    }

    /**
     * Returns an array of nulls of the given size, as the Parcelable.Creator contract expects.
     */
    override fun newArray(size : Int) : Array<PostYOXIConfirmTripRequest?> {
      return arrayOfNulls(size)
    }
  }
}
