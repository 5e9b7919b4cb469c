/*
 * Holds four boolean route-setting flags for rental cars, two-wheelers and taxis, and carries them
 * across an Android Parcel. Each flag is written as an int, 1 or 0, and read back in the same
 * fixed order.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class RouteSettingDataModel(
    var irentSameStationCar: Boolean,
    var irentRoadsideCar: Boolean,
    var irentRoadsideTwoWheeler: Boolean,
    var yoxiTaxi: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteSettingDataModel> =
            object : Parcelable.Creator<RouteSettingDataModel> {
                // Reads the four ints in the order writeToParcel writes them, and nonzero means
                // true. If the two sides drift apart, irentRoadsideCar could come back in
                // yoxiTaxi's slot.
                override fun createFromParcel(parcel: Parcel): RouteSettingDataModel =
                    RouteSettingDataModel(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<RouteSettingDataModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.irentSameStationCar) 1 else 0)
        out.writeInt(if (this.irentRoadsideCar) 1 else 0)
        out.writeInt(if (this.irentRoadsideTwoWheeler) 1 else 0)
        out.writeInt(if (this.yoxiTaxi) 1 else 0)
    }
}
