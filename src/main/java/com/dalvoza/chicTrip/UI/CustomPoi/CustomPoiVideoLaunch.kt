package com.dalvoza.chicTrip.UI.CustomPoi

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CustomPoiVideoLaunch (private val response: JSONObject, private val viewModel: CustomPoiViewModel) {
    // Parses the response off the main thread, then reports success to the listener.
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CustomPoiVideoParser(response, viewModel).parse()
        }
        // Uses the same report key as CustomPoiImageLaunch. It runs only after parsing returns, so
        // the POI fields are already set.
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_CUSTOM_POI",
                true, ""
            )
        )

    }

}
