/*
 * Parses the polling job on the IO dispatcher, reports GET_YOXI_POLLING_JOB success, then calls
 * the optional dataRepository callback.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun MainActivityViewModel.getYoixPollingJobApiSuccess(data: JSONObject) {
    Dispatchers.IO.let {
        withContext(it) {
            getYoixPollingJobApiSuccessData(data, this@getYoixPollingJobApiSuccess)
        }
    }
    this.mApiStatusListener.onApiStatus(ApiMessageModel(
        "GET_YOXI_POLLING_JOB",
        true,
        "",
    ))
    // Passes true only when the parsed hashId, now held in pageTitle, is non-empty; nothing is
    // called when dataRepository is null.
    this.dataRepository?.invoke(pageTitle.isNotEmpty())
}
