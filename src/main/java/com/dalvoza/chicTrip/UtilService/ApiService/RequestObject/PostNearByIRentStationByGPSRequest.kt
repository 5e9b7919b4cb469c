/*
 * Holds a GPS position plus start and end times, and can be flattened into an Android Parcel and
 * rebuilt from one.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import android.os.Parcel
import android.os.Parcelable

data class PostNearByIRentStationByGPSRequest(
    val latitude: Double,
    val longitude: Double,
    val startTime: String,
    val endTime: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PostNearByIRentStationByGPSRequest> {
        override fun createFromParcel(parcel: Parcel): PostNearByIRentStationByGPSRequest {
            // Reads fields in the same order writeToParcel writes them: two doubles, then two
            // strings; the !! throws if a string reads back as null.
            return PostNearByIRentStationByGPSRequest(parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PostNearByIRentStationByGPSRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    /**
     * Returns zero because the object holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
