/*
 * Turns the order list response into month groups and stores them in the view model. The "data"
 * array holds one entry per month with its year, month and order "list". Each order becomes an
 * AirportTransferOrderListObject, and its status string is matched against the
 * AirportTransferOrderStateEnum keys. The finished map is handed to the view model only after
 * every group is parsed.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum

import org.json.JSONObject

/// Parse order list
/// [data]: order list data
/// [model]: view model
internal class ParseOrderListBlock(private val data: JSONObject, private val model: AirportTransferOrderListFragmentViewModel) {

    fun run() {

        // Months come from the "data" array. If it is empty, the view model gets an empty map,
        // which the adapter builder shows as the empty state.
        val dataArray = JsonObjectService.getJsonArray(data, "data")

        val orderList = HashMap<String, ArrayList<AirportTransferOrderListObject>>()

        for (i in 0 until dataArray.length()) {

            val currentObject = dataArray.getJSONObject(i)
            val year = JsonObjectService.getString(currentObject, "year")
            val month = JsonObjectService.getString(currentObject, "month")
            val currentList = JsonObjectService.getJsonArray(currentObject, "list")

            val objectList = ArrayList<AirportTransferOrderListObject>()
            for (j in 0 until currentList.length()) {

                val item = currentList.getJSONObject(j)
                val id = JsonObjectService.getString(item, "id")
                val orderId = JsonObjectService.getString(item, "orderId")
                val orderTime = JsonObjectService.getString(item, "orderTime")
                val departureAddress = JsonObjectService.getString(item, "departureAddress")
                val departureTime = JsonObjectService.getString(item, "departureTime")
                val arrivalAddress = JsonObjectService.getString(item, "arrivalAddress")
                val driverName = JsonObjectService.getString(item, "driverName")
                val vehicleLicense = JsonObjectService.getString(item, "vehicleLicense")
                val vehicleType = JsonObjectService.getString(item, "vehicleType")
                val webUrl = JsonObjectService.getString(item, "webUrl")
                val amount = JsonObjectService.getInt(item, "amount")
                val status = JsonObjectService.getString(item, "status")
                // Status is matched by comparing each enum entry's key with the server string; an
                // unknown or missing status falls back to CANCEL.
                var stateEnum: AirportTransferOrderStateEnum? = null
                for (state in AirportTransferOrderStateEnum.values()) {

                    if (state.key == status) {
                        stateEnum = state
                        break
                    }
                }
                if (stateEnum == null) {
                    stateEnum = AirportTransferOrderStateEnum.CANCEL
                }

                val orderObject = AirportTransferOrderListObject()
                // Year and month must be numeric strings. Otherwise toInt throws
                // NumberFormatException, which stops the whole parse before the view model is
                // updated.
                orderObject.year = year.toInt()
                orderObject.month = month.toInt()
                orderObject.id = id
                orderObject.orderId = orderId
                orderObject.orderTime = orderTime
                orderObject.departureAddress = departureAddress
                orderObject.departureTime = departureTime
                orderObject.arrivalAddress = arrivalAddress
                orderObject.driverName = driverName
                orderObject.vehicleLicense = vehicleLicense
                orderObject.vehicleType = vehicleType
                orderObject.webUrl = webUrl
                orderObject.amount = amount
                orderObject.status = stateEnum
                objectList.add(orderObject)
            }

            // The key keeps the raw strings, so year "2023" and month "9" give "2023/9". A later
            // entry with the same year and month replaces the earlier group.
            orderList["$year/$month"] = objectList
        }

        model.setOrderList(orderList)
    }
}
