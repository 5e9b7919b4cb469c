/*
 * Describes one row of the airport transfer order list as a parcelable data class, adding year,
 * month and a work-order id to the fields the detail object carries.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument instance is possible: numbers start at 0,
 * strings empty, and status starts as CANCEL.
 */
@Parcelize
data class AirportTransferOrderListObject(
    var year: Int = 0,
    var month: Int = 0,
    var id: String = "",   //工作單編號
    var orderId: String = "",   //訂單碼
    var orderTime: String = "",     //订单创建时间
    var departureAddress: String = "",  //出發地
    var departureTime: String = "",  //出發時間
    var arrivalAddress: String = "",  //目的地
    var driverName: String = "",  //司機姓名
    var vehicleLicense: String = "",  //車牌
    var vehicleType: String = "",  //車型
    var webUrl: String = "",    //行車紀錄網址
    var amount: Int = 0,        //金額
    var status: AirportTransferOrderStateEnum = AirportTransferOrderStateEnum.CANCEL   //訂單狀態
) : Parcelable
