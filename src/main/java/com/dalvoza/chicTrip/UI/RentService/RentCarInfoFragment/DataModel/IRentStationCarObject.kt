/*
 * Describes one rental car model, with its type, name, brand, picture, seat count and pricing
 * projects, and writes it into a Parcel so Android components can pass it along.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator

data class IRentStationCarObject(
    var type: String = "",
    var name: String = "",
    var brand: String = "",
    var pictureUrl: String = "",
    var seat: Int = 5,
    var projects: List<IRentStationCarProjectObject> = listOf(),
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the four strings, then the seat count, then the number of projects, then each
     * project's fields inline. For example, two projects add 2 followed by 2×7 project values, so
     * any reader must consume the fields in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(type)
        writeString(name)
        writeString(brand)
        writeString(pictureUrl)
        writeInt(seat)
        // 先寫入數量，再逐一寫入方案
        writeInt(projects.size)
        projects.forEach {
            it.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<IRentStationCarObject> = MultiParcelCreator(6)
    }
}
