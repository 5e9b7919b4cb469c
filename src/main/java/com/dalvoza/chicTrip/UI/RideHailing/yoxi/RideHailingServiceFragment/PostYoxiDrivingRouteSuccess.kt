package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 在背景執行緒儲存行車路線後，通知 listener API 呼叫成功
 * Saves the driving route off the main thread, then reports success to the api status listener.
 */
suspend fun postYoxiDrivingRouteSuccess(viewModel: RideHailingServiceFragmentViewModel, data : JSONObject) {

    // Parsing runs on IO, and the listener below is called only after the polyline is stored, back
    // on the caller's context.
    withContext(Dispatchers.IO) {
        saveYoxiDrivingRoutePolyline(data = data, viewModel = viewModel)
    }
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("POST_YOXI_DRIVING_ROUTE", true, "")
    )

}
