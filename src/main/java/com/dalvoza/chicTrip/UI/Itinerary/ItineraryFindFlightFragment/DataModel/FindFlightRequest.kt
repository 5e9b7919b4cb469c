/*
 * Holds one request's fields with defaults and flattens them into an Android Parcel in a fixed
 * order, nesting both FlightEntity endpoints inline, while CREATOR comes from MultiParcelCreator.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

/**
 * Both dates default to FunctionService.getCurrentDate("yyyy/MM/dd"), which is evaluated again for
 * each instance built without them.
 */
data class FindFlightRequest(
    var itineraryId: String = "",
    var isVerifyData: Boolean = false,
    var isSingleWay: Boolean = true,
    var sessionToken: String = "",
    var departureDate: String = FunctionService.getCurrentDate("yyyy/MM/dd"),
    var returnDate: String = FunctionService.getCurrentDate("yyyy/MM/dd"),
    var departureEntity: FlightEntity = FlightEntity(),
    var arrivalEntity: FlightEntity = FlightEntity()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itineraryId)
        // Booleans are written as ints, true as 1 and false as 0.
        out.writeInt(if (isVerifyData) 1 else 0)
        out.writeInt(if (isSingleWay) 1 else 0)
        out.writeString(sessionToken)
        out.writeString(departureDate)
        out.writeString(returnDate)
        // Entities are written inline with no null marker, so their strings follow returnDate
        // directly, and a reader must consume them in exactly this order.
        departureEntity.writeToParcel(out, flags)
        arrivalEntity.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FindFlightRequest> =
            MultiParcelCreator<FindFlightRequest>(25)
    }
}
