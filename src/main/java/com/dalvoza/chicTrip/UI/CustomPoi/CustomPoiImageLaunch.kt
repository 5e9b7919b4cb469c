package com.dalvoza.chicTrip.UI.CustomPoi

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CustomPoiImageLaunch(private val response: JSONObject, private val viewModel: CustomPoiViewModel) {
    // Parses the response off the main thread, then reports success to the listener.
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CustomPoiImageParser(response, viewModel).parse()
        }
        // This is reached only after parsing returns, so the view model's POI fields are set
        // before POST_CUSTOM_POI success is reported.
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_CUSTOM_POI",
                true, ""
            )
        )

    }

}
