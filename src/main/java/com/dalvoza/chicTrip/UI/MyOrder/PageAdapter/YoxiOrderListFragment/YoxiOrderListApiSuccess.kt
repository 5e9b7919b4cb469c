/*
 * Turns the order-list API response into the view model's orders map, then reports success. The
 * response holds a data array of year/month groups, and each group has a list of orders. Parsing
 * runs on the IO dispatcher and replaces model.orders in one assignment. Only after that does the
 * listener get a GET_YOXI_ORDER_LIST success message, so a listener that rebuilds the list sees
 * the new map.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

// API 訂單管理 – 訂單列表
private fun parseYoxiOrderList(
    data: JSONObject,
    model: YoxiOrderListFragmentViewModel,
) {
    val jsonArray: JSONArray = JsonObjectService.getJsonArray(data, "data")
    val orders = hashMapOf<String, ArrayList<YOXISelteTorListObject>>()
    repeat(jsonArray.length()) { idx ->
        val dataObj = jsonArray.getJSONObject(idx)
        val year = JsonObjectService.getString(dataObj, "year")
        val month = JsonObjectService.getString(dataObj, "month")
        val listArray: JSONArray = JsonObjectService.getJsonArray(dataObj, "list")
        val items = arrayListOf<YOXISelteTorListObject>()
        repeat(listArray.length()) { i ->
            val item = listArray.getJSONObject(i)
            val stateStr = JsonObjectService.getString(item, "status")
            // An unknown or missing status makes first throw, and runCatching turns that into
            // CANCEL_TRIP.
            val state = runCatching {
                YOXISelteTorListStateEnum.values().first { it.key == stateStr }
            }.getOrElse { YOXISelteTorListStateEnum.CANCEL_TRIP }

            val order = YOXISelteTorListObject().apply {
                // year and month arrive as strings and must be numeric, because toInt throws
                // otherwise and nothing here catches it.
                this.year = year.toInt()
                this.month = month.toInt()
                orderId = JsonObjectService.getLong(item, "orderId").toString()
                yoxiOrderId = JsonObjectService.getString(item, "yoxiOrderId")
                createTime = JsonObjectService.getLong(item, "createTime")
                startAddress = JsonObjectService.getString(item, "startAddress")
                endAddress = JsonObjectService.getString(item, "endAddress")
                paymentTotal = JsonObjectService.getInt(item, "paymentTotal")
                status = state
            }
            items.add(order)
        }
        // The key is unpadded, so month 7 of year Y gives Y/7; a later group with the same year
        // and month overwrites the earlier one.
        val ym = "$year/$month"
        orders[ym] = items
    }
    model.orders = orders
}

// API 訂單管理 – 訂單列表
suspend fun onYoxiOrderListSuccess(model: YoxiOrderListFragmentViewModel, jsonData: JSONObject) {
    withContext(Dispatchers.IO) {
        parseYoxiOrderList(jsonData, model)
    }
    // 通知更新
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_YOXI_ORDER_LIST", true, "")
    )
}
