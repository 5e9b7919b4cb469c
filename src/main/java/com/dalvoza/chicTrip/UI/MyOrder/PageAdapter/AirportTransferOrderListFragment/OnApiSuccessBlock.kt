package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/// On get order list api success
/// [model]: view model
/// [data]: order list data
internal class OnApiSuccessBlock(private val model: AirportTransferOrderListFragmentViewModel, private val data: JSONObject) {

    suspend fun run() {

        // Parsing finishes before success is reported, so whoever reacts to the status reads the
        // new list from the view model.
        withContext(Dispatchers.IO) { ParseOrderListBlock(data, model).run() }
        model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_AIRPORT_TRANSFER_ORDER_ORDER_LIST", true, ""))
    }
}
