/*
 * Stores the refreshed token on the IO dispatcher, then reports POST_REFRESH_TOKEN success to the
 * status listener; the report waits until the DAO update returns.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun MainActivityViewModel.postRefreshTokenApiSuccess(data: JSONObject) {
    Dispatchers.IO.let {
        withContext(it) {
            postRefreshTokenApiSuccessData(data, this@postRefreshTokenApiSuccess)
        }
    }
    this.mApiStatusListener.onApiStatus(ApiMessageModel(
        "POST_REFRESH_TOKEN",
        true,
        ""))
}
