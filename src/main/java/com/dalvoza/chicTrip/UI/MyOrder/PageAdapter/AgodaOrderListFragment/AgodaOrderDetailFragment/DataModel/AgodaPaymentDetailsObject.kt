/*
 * A single named payment amount, parcelled as a string and then a double. AgodaOrderDetailObject
 * writes a count and then each of these in sequence.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel

import android.os.Parcel
import android.os.Parcelable

data class AgodaPaymentDetailsObject(var name: String, var money: Double) : Parcelable {

    /**
     * An empty name and a zero amount.
     */
    constructor() : this("", 0.0)

    /**
     * Reads name and then money, mirroring writeToParcel. A null name throws at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readDouble())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeDouble(money)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgodaPaymentDetailsObject> {

        override fun createFromParcel(parcel: Parcel): AgodaPaymentDetailsObject {
            return AgodaPaymentDetailsObject(parcel)
        }

        override fun newArray(size: Int): Array<AgodaPaymentDetailsObject?> {
            return arrayOfNulls(size)
        }
    }
}
