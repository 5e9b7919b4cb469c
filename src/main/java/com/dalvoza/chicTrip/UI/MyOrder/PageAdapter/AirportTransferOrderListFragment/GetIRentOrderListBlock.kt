/*
 * Starts the request for the airport transfer order list, passing a listener bound to the
 * fragment's view model so the response can be stored there.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/// Request get order list api
internal class GetIRentOrderListBlock(private val fragment: AirportTransferOrderListFragment) {

    fun run() {

        val model = fragment.viewModel

        val call = AppClientManager.create(ApiRepositories::class.java).getAirportTransferOrderListAPI()
        ApiService().httpResponseData(call, AirportTransferOrderListApiListener(model))
    }
}
