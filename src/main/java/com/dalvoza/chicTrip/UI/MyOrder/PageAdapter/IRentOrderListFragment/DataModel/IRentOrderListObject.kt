/*
 * Parcelable model for one iRent order, with its ids, times, station, amount and state; the detail
 * fragment reads it from its arguments Bundle.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IRentOrderListObject(
    var year: Int = 0,
    var month: Int = 0,
    var id: String = "",
    var orderId: String = "",
    var orderTime: String = "",
    var stationName: String = "",
    var pickupTime: String = "",
    var returnTime: String = "",
    var amount: Int = 0,
    var status: IRnetOrderStateEnum = IRnetOrderStateEnum.BOOKED
) : Parcelable {

}
