/*
 * Holds four boolean route-ordering flags and carries them across an Android Parcel. Each flag is
 * written as an int, 1 or 0, and read back in the same fixed order.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class RouteOrderByDataModel(
    var recommended: Boolean,
    var fastest: Boolean,
    var minimumTransfers: Boolean,
    var cheapest: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteOrderByDataModel> =
            object : Parcelable.Creator<RouteOrderByDataModel> {
                // Reads the four ints in exactly the order writeToParcel writes them, and any
                // nonzero value becomes true. Reordering either side would silently swap flags,
                // for example fastest with recommended.
                override fun createFromParcel(parcel: Parcel): RouteOrderByDataModel =
                    RouteOrderByDataModel(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<RouteOrderByDataModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.recommended) 1 else 0)
        out.writeInt(if (this.fastest) 1 else 0)
        out.writeInt(if (this.minimumTransfers) 1 else 0)
        out.writeInt(if (this.cheapest) 1 else 0)
    }
}
