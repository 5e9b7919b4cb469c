/*
 * Holds one rental order's details as a mutable data class. @Parcelize generates the Parcelable
 * code, so a whole order can be passed inside a Bundle or an Intent.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel

import android.os.Parcelable
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRnetOrderStateEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class IRentOrderDetailObject(var orderId: String, var orderTime: String, var pickupTime: String, var returnTime: String, var stationName: String,
                             var amount: Int, var vehicleName: String, var vehicleLicense: String, var passengerCount: String,
                             var poiId: String, var status: IRnetOrderStateEnum): Parcelable
