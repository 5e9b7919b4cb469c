/*
 * Turns the order-detail response into an AgodaOrderDetailObject and publishes it through
 * stateSubject, then reports success through _ApiMessageModel. Parsing and the stateSubject update
 * run inside withContext(Dispatchers.IO). The success message is sent only after that block
 * returns, so the detail is pushed before the message goes out. Scalar fields are copied
 * one-to-one from the "data" object, and the paymentDetails and pointsPolicy arrays are copied in
 * array order. A status or pointStatus string with no matching enum key falls back to
 * BOOKING_CANCELLED or NO_POINTS.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderPointsStateEnum
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaPaymentDetailsObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 存取成功取得的jsonObject
 */
internal suspend fun AgodaOrderDetailFragmentViewModel.onApiSuccess(data: JSONObject) {
    // Both the parsing and the onNext call run on the IO dispatcher; the success message below is
    // sent after this block, on the caller's context.
    withContext(Dispatchers.IO) {
        // 解析json
        val dataJsonObject: JSONObject = JsonObjectService.getJsonObject(data, "data")
        // 取得訂單中心
        val singleObject = stateSubject
        // This local data shadows the parameter, so the onNext call below publishes the parsed
        // AgodaOrderDetailObject rather than the raw JSON response.
        val data: AgodaOrderDetailObject = AgodaOrderDetailObject().apply {
            agodaOrderId = JsonObjectService.getString(dataJsonObject, "agodaOrderId")
            hotelName = JsonObjectService.getString(dataJsonObject, "hotelName")
            countryName = JsonObjectService.getString(dataJsonObject, "countryName")
            cityName = JsonObjectService.getString(dataJsonObject, "cityName")
            checkIn = JsonObjectService.getString(dataJsonObject, "checkIn")
            checkOut = JsonObjectService.getString(dataJsonObject, "checkOut")
            nights = JsonObjectService.getInt(dataJsonObject, "nights")
            roomType = JsonObjectService.getString(dataJsonObject, "roomType")
            guestName = JsonObjectService.getString(dataJsonObject, "guestName")
            occupancy = JsonObjectService.getString(dataJsonObject, "occupancy")
            bookingId = JsonObjectService.getString(dataJsonObject, "bookingId")
            receivedTime = JsonObjectService.getString(dataJsonObject, "receivedTime")
            // paymentDetails
            val paymentDetailJsonArray: JSONArray = JsonObjectService.getJsonArray(dataJsonObject, "paymentDetails")
            // Each paymentDetails element becomes one AgodaPaymentDetailsObject holding its name
            // and money, in array order; an empty array yields an empty list.
            val paymentDetailList: ArrayList<AgodaPaymentDetailsObject> = ArrayList()
            (0 until paymentDetailJsonArray.length()).forEach { index ->
                val paymentDetailJsonObject: JSONObject = paymentDetailJsonArray.getJSONObject(index)
                val name: String = JsonObjectService.getString(paymentDetailJsonObject, "name")
                val money: Double = JsonObjectService.getDouble(paymentDetailJsonObject, "money")
                paymentDetailList.add(
                    AgodaPaymentDetailsObject().apply {
                        this.name = name
                        this.money = money
                    }
                )
            }
            paymentDetails = paymentDetailList
            currency = JsonObjectService.getString(dataJsonObject, "currency")
            inclusive = JsonObjectService.getDouble(dataJsonObject, "inclusive")
            points = JsonObjectService.getInt(dataJsonObject, "points")
            daysAfterAddPoint = JsonObjectService.getInt(dataJsonObject, "daysAfterAddPoint")
            cancellationPolicy = JsonObjectService.getString(dataJsonObject, "cancellationPolicy")
            // pointPolicy
            val pointPolicyJsonArray: JSONArray = JsonObjectService.getJsonArray(dataJsonObject, "pointsPolicy")
            // pointsPolicy is read as an array of plain strings and copied in order, so two policy
            // lines in the JSON give a list of two strings.
            val pointPolicyList: ArrayList<String> = ArrayList()
            (0 until pointPolicyJsonArray.length()).forEach { index ->
                val pointPolicy: String = pointPolicyJsonArray.getString(index)
                pointPolicyList.add(pointPolicy)
            }
            pointsPolicy = pointPolicyList
            poiId = JsonObjectService.getString(dataJsonObject, "poiId")
            selfServiceUrl = JsonObjectService.getString(dataJsonObject, "selfServiceUrl")
            val status: String = JsonObjectService.getString(dataJsonObject, "status")
            // Status is matched by enum key. A string that matches no AgodaOrderStateEnum key
            // becomes BOOKING_CANCELLED, which updateConcatAdapter treats as a cancelled booking
            // and leaves out the info adapter.
            this.status = AgodaOrderStateEnum.entries.find {
                it.key == status
            } ?: AgodaOrderStateEnum.BOOKING_CANCELLED
            val pointStatus: String = JsonObjectService.getString(dataJsonObject, "pointStatus")
            // Likewise, a pointStatus that matches no AgodaOrderPointsStateEnum key defaults to
            // NO_POINTS.
            this.pointStatus = AgodaOrderPointsStateEnum.entries.find {
                it.key == pointStatus
            } ?: AgodaOrderPointsStateEnum.NO_POINTS
        }
        // 更新訂單中心
        singleObject.onNext(data)
    }
    // Sent only after the withContext block has finished, so the detail has already been published
    // when this success message with type GET_AGODA_ORDER_DETAIL is sent; its errorMessage is
    // empty.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            apiType = "GET_AGODA_ORDER_DETAIL",
            isSuccess = true,
            errorMessage = ""
        )
    )
}
