/*
 * Carries a travel schedule id, a co-editor flag and an update time between Android components
 * through a Parcel. writeToParcel and createFromParcel must handle the three fields in the same
 * order.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.os.Parcel
import android.os.Parcelable

data class TravelDetailParams(
    val travelScheduleId: String,
    val isCoEditor: Boolean,
    var updateTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(travelScheduleId)
        dest.writeInt(if (isCoEditor) 1 else 0)
        dest.writeLong(updateTime)

    }

    companion object CREATOR : Parcelable.Creator<TravelDetailParams> {
        override fun createFromParcel(parcel: Parcel): TravelDetailParams {
            // Arguments are read in write order. Any nonzero Int restores true, and a null id
            // string throws here because of the non-null assertion.
            return TravelDetailParams(parcel.readString()!!, parcel.readInt() != 0, parcel.readLong())
        }

        override fun newArray(size: Int): Array<TravelDetailParams?> {
            return arrayOfNulls(size)
        }


    }
}
