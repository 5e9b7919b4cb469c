/*
 * Holds one Agoda order row; @Parcelize generates the Parcelable code so it can go in a Bundle,
 * and the defaults let it be built empty with status BOOKING_CHARGED.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgodaOrderListObject(
    var year:Int = 0,
    var month:Int = 0,
    var agodaOrderId:String = "",
    var hotelName:String = "",
    var countryName:String = "",
    var cityName:String = "",
    var checkIn:String = "",
    var checkOut:String = "",
    var bookingId:String = "",
    var receivedTime:String = "",
    var status:AgodaOrderStateEnum = AgodaOrderStateEnum.BOOKING_CHARGED
): Parcelable
