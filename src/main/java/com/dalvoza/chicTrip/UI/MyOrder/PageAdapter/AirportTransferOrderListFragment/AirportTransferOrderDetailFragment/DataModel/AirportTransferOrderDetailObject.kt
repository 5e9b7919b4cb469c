/*
 * Holds one airport transfer order's full details as a parcelable value, so an order can travel in
 * a Bundle or Intent extra. It carries the list item's fields except year, month and id.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum

/**
 * No parameter has a default, so every field, status included, must be supplied when one is built.
 */
@Parcelize
data class AirportTransferOrderDetailObject(
    var orderId: String,   //訂單碼
    var amount: Int,        //金額
    var orderTime: String,     //订单创建时间
    var departureAddress: String,  //出發地
    var departureTime: String,  //出發時間
    var arrivalAddress: String,  //目的地
    var driverName: String,  //司機姓名
    var vehicleLicense: String,  //車牌
    var vehicleType: String,  //車型
    var webUrl: String,    //行車紀錄網址
    var status: AirportTransferOrderStateEnum   //訂單狀態
) : Parcelable
