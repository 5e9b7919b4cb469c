/*
 * Turns the order-list API response into orders grouped by year and month, stores them on the view
 * model, and then reports success through the view model's status listener. Parsing runs on the IO
 * dispatcher. The listener is called only after withContext returns, so ordersByMonth has already
 * been replaced when listeners hear of it. If parsing throws partway, ordersByMonth keeps its old
 * map and no success is reported.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Expects "data" to be an array of month objects, each holding "year", "month" and a "list" array
 * of order objects.
 */
suspend fun AgodaOrderListFragmentViewModel.onApiSuccessData(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataArray = JsonObjectService.getJsonArray(response, "data")
        val orders = HashMap<String, ArrayList<AgodaOrderListObject>>()

        for (i in 0 until dataArray.length()) {
            val monthObj = dataArray.getJSONObject(i)
            val year = JsonObjectService.getString(monthObj, "year")
            val month = JsonObjectService.getString(monthObj, "month")
            val orderArray = JsonObjectService.getJsonArray(monthObj, "list")

            val orderList = ArrayList<AgodaOrderListObject>()
            for (j in 0 until orderArray.length()) {
                val orderObj = orderArray.getJSONObject(j)
                val agodaOrderId = JsonObjectService.getString(orderObj, "agodaOrderId")
                val hotelName = JsonObjectService.getString(orderObj, "hotelName")
                val countryName = JsonObjectService.getString(orderObj, "countryName")
                val cityName = JsonObjectService.getString(orderObj, "cityName")
                val checkIn = JsonObjectService.getString(orderObj, "checkIn")
                val checkOut = JsonObjectService.getString(orderObj, "checkOut")
                val bookingId = JsonObjectService.getString(orderObj, "bookingId")
                val receivedTime = JsonObjectService.getString(orderObj, "receivedTime")
                val statusKey = JsonObjectService.getString(orderObj, "status")

                // A status key that matches no entry's key, including an absent one, becomes
                // BOOKING_CANCELLED.
                val status = AgodaOrderStateEnum.entries.firstOrNull { it.key == statusKey } ?: AgodaOrderStateEnum.BOOKING_CANCELLED

                val order = AgodaOrderListObject().apply {
                    // Year and month arrive as strings. Text that is not a whole number makes
                    // toInt throw, which stops the whole parse.
                    this.year = year.toInt()
                    this.month = month.toInt()
                    this.agodaOrderId = agodaOrderId
                    this.hotelName = hotelName
                    this.countryName = countryName
                    this.cityName = cityName
                    this.checkIn = checkIn
                    this.checkOut = checkOut
                    this.bookingId = bookingId
                    this.receivedTime = receivedTime
                    this.status = status
                }
                orderList.add(order)
            }

            // The key is the raw year and month strings joined by "/", which updateConcatAdapter
            // splits again. A later month object with the same pair replaces the earlier list
            // instead of merging with it.
            orders["$year/$month"] = orderList
        }

        // The finished map is swapped in with one assignment, so readers never see a half-built
        // map.
        ordersByMonth = orders
    }

    // Success is tagged "GET_AGODA_ORDER_LIST" and carries an empty message.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_AGODA_ORDER_LIST", true, ""))
}
