/*
 * Holds one pricing project for a rental car: insurance, workday and holiday hourly rates, price
 * and a default flag. The project can be written into a Parcel on its own or inside its parent
 * car.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator

data class IRentStationCarProjectObject(
    var id: String = "",
    var name: String = "",
    var insurance: Int = 0,
    var workdayPerHour: Int = 0,
    var holidayPerHour: Int = 0,
    var price: Int = 0,
    var isDefaultProject: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and IRentStationCarObject embeds these seven values
     * directly in its own parcel, so reordering them changes the parent's layout too.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(name)
        writeInt(insurance)
        writeInt(workdayPerHour)
        writeInt(holidayPerHour)
        writeInt(price)
        // The flag is stored as an int, 1 for true and 0 for false.
        writeInt(if (isDefaultProject) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<IRentStationCarProjectObject> = MultiParcelCreator(7)
    }
}
