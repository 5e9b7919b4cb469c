/*
 * Holds one order's detail and carries it between components as a Parcelable, for example in the
 * bundle that the points policy sheet reads. Most fields come from the primary constructor.
 * guestName and occupancy are set separately in the body. The no-argument constructor builds an
 * empty default. The Parcel constructor must read every field in the same order, and with the same
 * type, that writeToParcel writes it.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum

data class AgodaOrderDetailObject(
    var agodaOrderId: String,
    var hotelName: String,
    var countryName: String,
    var cityName: String,
    var checkIn: String,
    var checkOut: String,
    var nights: Int,
    var roomType: String,
    var bookingId: String,
    var receivedTime: String,
    var paymentDetails: List<AgodaPaymentDetailsObject>,
    var currency: String,
    var inclusive: Double,
    var points: Int,
    var daysAfterAddPoint: Int, // 答應要賺的點數天期
    var cancellationPolicy: String,
    var pointsPolicy: List<String>,
    var poiId: String,
    var selfServiceUrl: String,
    var pointStatus: AgodaOrderPointsStateEnum,
    var status: AgodaOrderStateEnum
) : Parcelable {

    /** The guest the room is booked for, and the room's occupancy as the order states it. */
    var guestName: String = ""
    var occupancy: String = ""

    /**
     * The default object has empty strings, zero numbers, empty lists, NO_POINTS and
     * BOOKING_CHARGED. The policy sheet falls back to it, so its empty pointsPolicy produces no
     * rows.
     */
    constructor() : this("", "", "", "", "", "", 0, "", "", "", ArrayList(), "", 0.0, 0, 0, "", ArrayList(), "", "", AgodaOrderPointsStateEnum.NO_POINTS, AgodaOrderStateEnum.BOOKING_CHARGED)

    /**
     * Reads the fields in the exact order they are written. Any string read as null hits !! and
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<AgodaPaymentDetailsObject>().apply {
            // The count is read first, then that many entries. For example, a count of 2 reads two
            // name and money pairs through AgodaPaymentDetailsObject's own parcel constructor.
            repeat(parcel.readInt()) { add(AgodaPaymentDetailsObject.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AgodaOrderPointsStateEnum.valueOf(parcel.readString()!!),
        AgodaOrderStateEnum.valueOf(parcel.readString()!!)
    ) {
        // These two are not constructor parameters, so they are read in the body after the primary
        // fields. This matches their place as the last two writes.
        guestName = parcel.readString()!!
        occupancy = parcel.readString()!!
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(agodaOrderId)
        out.writeString(hotelName)
        out.writeString(countryName)
        out.writeString(cityName)
        out.writeString(checkIn)
        out.writeString(checkOut)
        out.writeInt(nights)
        out.writeString(roomType)
        out.writeString(bookingId)
        out.writeString(receivedTime)
        // The size prefix tells the reader how many payment entries follow.
        out.writeInt(paymentDetails.size)
        for (paymentDetail in paymentDetails) {
            paymentDetail.writeToParcel(out, flags)
        }
        out.writeString(currency)
        out.writeDouble(inclusive)
        out.writeInt(points)
        out.writeInt(daysAfterAddPoint)
        out.writeString(cancellationPolicy)
        out.writeStringList(pointsPolicy)
        out.writeString(poiId)
        out.writeString(selfServiceUrl)
        // Enums are written by name and restored with valueOf. valueOf throws
        // IllegalArgumentException for a name that is not a constant.
        out.writeString(pointStatus.name)
        out.writeString(status.name)
        out.writeString(guestName)
        out.writeString(occupancy)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, so it becomes the static CREATOR field that Android's
     * Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AgodaOrderDetailObject> {

        override fun createFromParcel(parcel: Parcel): AgodaOrderDetailObject {
            return AgodaOrderDetailObject(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<AgodaOrderDetailObject?> {
            return arrayOfNulls(size)
        }
    }
}
