/*
 * Turns the "data" object of an order-detail response into an IRentOrderDetailObject and stores it
 * on the view model. A placeholder object is built first, and each field is then read from the
 * JSON through the helper service. The finished object replaces the model's previous one in a
 * single assignment. The status string is matched against the enum's keys, with BOOKED used when
 * no key matches.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRnetOrderStateEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.DataModel.IRentOrderDetailObject

import org.json.JSONObject

/*********************************************************************/
// 解析 IRentOrderDetail
/*********************************************************************/
fun parseRentOrderDetail(data: JSONObject, model: IRentOrderDetailFragmentViewModel) {

    // jsonObject JSONObject
    val jsonObject = JsonObjectService.getJsonObject(data, "data")

    // IRentOrderDetailObject 預設值
    val rentOrderDetailObject = IRentOrderDetailObject("", "", "", "", "", 0,
        "", "", "", "", IRnetOrderStateEnum.BOOKED

    )

    // orderId
    val orderId = JsonObjectService.getString(jsonObject, "orderId")

    // orderTime
    val orderTime = JsonObjectService.getString(jsonObject, "orderTime")

    // pickupTime
    val pickupTime = JsonObjectService.getString(jsonObject, "pickupTime")

    // returnTime
    val returnTime = JsonObjectService.getString(jsonObject, "returnTime")

    // stationName
    val stationName = JsonObjectService.getString(jsonObject, "stationName")

    // amount
    val amount = JsonObjectService.getInt(jsonObject, "amount")

    // vehicleName
    val vehicleName = JsonObjectService.getString(jsonObject, "vehicleName")

    // vehicleLicense
    val vehicleLicense = JsonObjectService.getString(jsonObject, "vehicleLicense")

    // passengerCount
    val passengerCount = JsonObjectService.getString(jsonObject, "passengerCount")

    // poiId
    val poiId = JsonObjectService.getString(jsonObject, "poiId")

    // status 訂單狀態 key
    val statusKey = JsonObjectService.getString(jsonObject, "status")

    // IRnetOrderStateEnum 訂單狀態 enum
    val statusEnum = enumValues<IRnetOrderStateEnum>().find { it.key == statusKey } ?: IRnetOrderStateEnum.BOOKED

    // 帶入值
    rentOrderDetailObject.orderId = orderId
    // Together with orderId above, every constructor value is overwritten here, so the
    // placeholders never reach the model.
    rentOrderDetailObject.orderTime = orderTime
    rentOrderDetailObject.pickupTime = pickupTime
    rentOrderDetailObject.returnTime = returnTime
    rentOrderDetailObject.stationName = stationName
    // amount is read as an Int, while passengerCount stays the raw string from the JSON.
    rentOrderDetailObject.amount = amount
    rentOrderDetailObject.vehicleName = vehicleName
    rentOrderDetailObject.vehicleLicense = vehicleLicense
    rentOrderDetailObject.passengerCount = passengerCount
    rentOrderDetailObject.poiId = poiId
    // statusEnum is never null, because an unmatched status key falls back to BOOKED.
    rentOrderDetailObject.status = statusEnum


    // Assigned last, after every field is filled; when called from onRentOrderDetailApiSuccess
    // this runs on the IO dispatcher.
    model.mIRentOrderDetailObject = rentOrderDetailObject
}
