/*
 * Turns the order-list reply into the view model's orders map, then reports success. The top-level
 * "data" array holds groups, each with a year, a month and a "list" of orders. Each order becomes
 * an IRentOrderListObject stamped with its group's year and month, and each group's list is stored
 * under the key "year/month". Parsing and the map assignment run on the IO dispatcher, and the
 * success message goes to the view model's status listener only after that work finishes, so
 * orders is already filled when the listener reacts.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRnetOrderStateEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// [START] - API NAME ⟶ GET_ORDER_ORDER_LIST
internal suspend fun onApiSuccess(viewModel: IRentOrderListFragmentViewModel, response: JSONObject){
    withContext(Dispatchers.IO){
        // DATA VALUES
        val dataList = JsonObjectService.getJsonArray(response, "data")
        // A HashMap keeps no order, so readers cannot rely on key order to sort months; if two
        // groups share the same year and month, only the later list is kept.
        val ordersMap = hashMapOf<String, ArrayList<IRentOrderListObject>>()
        for(i: Int in 0 until dataList.length()){
            val data        = dataList.getJSONObject(i)
            val dataYear    = JsonObjectService.getString(data, "year")
            val dataMonth   = JsonObjectService.getString(data, "month")
            val listArray   = JsonObjectService.getJsonArray(data, "list")
            val listArrayValues = ArrayList<IRentOrderListObject>().apply {
                for(obj_i: Int in 0 until listArray.length()){
                    val listObject  = listArray.getJSONObject(obj_i)
                    val id          = JsonObjectService.getString(listObject, "id")
                    val orderId     = JsonObjectService.getString(listObject, "orderId")
                    val orderTime   = JsonObjectService.getString(listObject, "orderTime")
                    val stationName = JsonObjectService.getString(listObject, "stationName")
                    val pickupTime  = JsonObjectService.getString(listObject, "pickupTime")
                    val returnTime  = JsonObjectService.getString(listObject, "returnTime")
                    val amount      = JsonObjectService.getInt(listObject, "amount")
                    val statusStr   = JsonObjectService.getString(listObject, "status")
                    // Any status string that matches no enum key falls back to BOOKED.
                    val status      = IRnetOrderStateEnum.values().find {it.key == statusStr} ?: IRnetOrderStateEnum.BOOKED
                    val iRentOrderListObject = IRentOrderListObject().also { model ->
                        // FILL ITEM FIELDS
                        model.year      = dataYear.toInt()
                        model.month     = dataMonth.toInt()
                        model.id        = id
                        model.orderId   = orderId
                        model.orderTime = orderTime
                        model.stationName = stationName
                        model.pickupTime = pickupTime
                        model.returnTime = returnTime
                        model.amount = amount
                        model.status = status
                    }
                    // ADD LIST ITEM OBJECT DATA TO LIST
                    add(iRentOrderListObject)
                }
            }
            // PUT LIST TO MAP
            ordersMap["$dataYear/$dataMonth"] = listArrayValues
        }
        // Assigning resources to ViewModel orders.
        with(viewModel){
            // The new map replaces the previous orders instead of merging with them, so a refresh
            // drops any groups the new reply lacks.
            orders = ordersMap

        }
    }
    // API MESSAGE
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel(ApiUrlData.GET_ORDER_ORDER_LIST, true, "")
    )
}

// [END]
