package com.dalvoza.chicTrip.UI.CustomPoi

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CustomPoiClassificationsLaunch(private val response: JSONObject, private val viewModel: CustomPoiViewModel) {
    // Parses the response off the main thread, then reports success to the listener.
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CustomPoiClassificationsParser(response, viewModel).parse()
        }
        // This runs only after withContext returns, so parsing has finished and classifications
        // has been posted before success is reported.
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_CUSTOM_POI_CLASSIFICATIONS", true, ""))
    }
}
