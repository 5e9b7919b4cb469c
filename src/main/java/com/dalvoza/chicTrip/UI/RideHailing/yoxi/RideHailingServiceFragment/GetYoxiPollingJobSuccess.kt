package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * 在背景執行緒解析回應後，通知 listener API 呼叫成功
 * Parses the response off the main thread, then reports success to the api status listener.
 */
suspend fun getYoxiPollingJobSuccess(viewModel: RideHailingServiceFragmentViewModel, data : JSONObject) {

    withContext(Dispatchers.IO) {
        saveYoxiPollingJobHash(data = data, viewModel = viewModel)
    }
    // Runs only after withContext returns, so phoneNumber already holds the hashId when the
    // listener is notified, back on the caller's context.
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_YOXI_POLLING_JOB", true, "")
    )
}
