/*
 * Holds two optional temperatures and an icon code and passes them through a Parcel. The order is
 * max, then min, then icon, and writeToParcel and the Parcel constructor must keep that same
 * order.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel

import android.os.Parcel
import android.os.Parcelable

data class WeatherInfoObject(
    var maxTemperature:Int?,
    var minTemperature:Int?,
    var iconCode:String?
) : Parcelable{
    /**
     * Each temperature is read as a flag int and then, only if the flag is non-zero, a second int
     * holding the value. The iconCode read turns a null into an empty string.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() ?: 0,
        if (parcel.readInt() == 0) null else parcel.readInt() ?: 0,
        parcel.readString() ?: ""
    )

    /**
     * No temperatures and no icon until the day's weatherInfo is read.
     */
    constructor() : this(null, null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null temperature is written as a single 0, and a value as 1 followed by the number.
        // For example, a maxTemperature of 28 writes 1 then 28, while null writes just 0.
        if(maxTemperature == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(maxTemperature!!)
        }

        if(minTemperature == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(minTemperature!!)
        }
        parcel.writeString(iconCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeatherInfoObject> {



        override fun createFromParcel(parcel: Parcel): WeatherInfoObject {
            return WeatherInfoObject(parcel)
        }

        override fun newArray(size: Int): Array<WeatherInfoObject?> {
            return arrayOfNulls(size)
        }
    }
}
