/*
 * Holds one transport entry (icon and title resource ids, an optional subtitle resource id and
 * description text) and writes it into a Parcel and reads it back. writeToParcel and
 * createFromParcel must keep the same field order. The nullable subtitle travels as a 0 or 1
 * presence flag, and its value follows only when the flag is 1.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel

import android.os.Parcel
import android.os.Parcelable

data class IxvoZaObject(
    val icon: Int,
    val title: Int,
    val subTitle: Int?,
    val description: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxvoZaObject> = object : Parcelable.Creator<IxvoZaObject> {
            override fun createFromParcel(parcel: Parcel): IxvoZaObject {
                // Reads in write order. A flag of 0 skips the second read and gives a null
                // subtitle, so a real subtitle value of 0 still round-trips.
                return IxvoZaObject(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IxvoZaObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(icon)
            writeInt(title)
            subTitle.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(description)
        }
    }
}
