/*
 * Handles a successful config response by running its parsing and storage on the IO dispatcher,
 * then reporting GET_CONFIG success to the status listener.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun MainActivityViewModel.getConfigApiSuccess(data: JSONObject) {
    Dispatchers.IO.let {
        withContext(it) {
            getConfigApiSuccessData(data,this@getConfigApiSuccess)
        }
    }
    // Runs only after withContext returns, so listeners see appConfig already set.
    this.mApiStatusListener.onApiStatus(ApiMessageModel(
        "GET_CONFIG",
        true,
        "",
    ))
}
