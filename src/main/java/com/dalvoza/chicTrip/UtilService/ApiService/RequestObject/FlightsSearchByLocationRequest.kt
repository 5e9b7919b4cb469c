/*
 * Holds flight search parameters and flattens them into an Android Parcel. writeToParcel writes
 * the fields in a fixed order, with each nullable location preceded by a 1 or 0 presence flag, and
 * Creator.createFromParcel must read them back in exactly that order.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem

data class FlightsSearchByLocationRequest(
    var oneWay: Boolean = true,
    var sessionToken: String = "",
    var departureDate :String = "",
    var returnDate: String = "",
    var departureEntity: FlightLocationIATAItem? = null,
    var arrivalEntity: FlightLocationIATAItem? = null
) :  Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (oneWay) 1 else 0)
        parcel.writeString(sessionToken)
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)

        // A lone 0 marks null; a 1 is followed by the item's own fields.
        if (departureEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureEntity?.writeToParcel(parcel,flags)
        }

        if (arrivalEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            arrivalEntity?.writeToParcel(parcel,flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FlightsSearchByLocationRequest> {
        override fun createFromParcel(parcel: Parcel): FlightsSearchByLocationRequest {
            // Arguments are evaluated left to right, so the reads follow the write sequence field
            // by field.
            return FlightsSearchByLocationRequest(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else FlightLocationIATAItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) FlightLocationIATAItem.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FlightsSearchByLocationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsSearchByLocationRequest> = Creator()
    }


}
