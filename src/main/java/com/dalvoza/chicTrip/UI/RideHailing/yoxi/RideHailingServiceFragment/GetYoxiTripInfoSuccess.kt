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
suspend fun getYoxiTripInfoSuccess(viewModel: RideHailingServiceFragmentViewModel, data : JSONObject) {

    withContext(Dispatchers.IO) {
        saveYoxiTripInfo(data = data, viewModel = viewModel)
    }

    // Sent only after saveYoxiTripInfo has finished on IO, so a listener handling this tag sees
    // the new tripInfo.
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_YOXI_GET_TRIP_INFO", true, "")
    )
}
