/*
 * Parcelable row for one trip order, carrying its ids, creation time, route, payment total and
 * status; the detail dialog reads it from its arguments under the key mYOXISelteTorListObject.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class YOXISelteTorListObject(
    var year: Int = 0,
    var month: Int = 0,
    var orderId: String = "",
    var yoxiOrderId: String = "",
    var createTime: Long = 0L,
    var startAddress: String = "",
    var endAddress: String = "",
    var paymentTotal: Int = 0,
    var status: YOXISelteTorListStateEnum = YOXISelteTorListStateEnum.CLOSE_TRIP
) : Parcelable
