/*
 * Lets any Call<String> be awaited directly by passing itself and the same arguments and defaults
 * to a new ApiServiceCoroutine's callApi.
 */
@file:JvmName("ApiServiceCoroutineKt")

package com.dalvoza.chicTrip.UtilService.ApiService

import org.json.JSONObject
import retrofit2.Call

//以協程等待API回應，失敗時拋出對應的異常
suspend fun Call<String>.awaitResponse(
    apiType: String,
    isApiErrorReload: Boolean = false,
    className: String = "",
    isGeneralErrorHandlingProcessEnable: Boolean = true): JSONObject {

    val apiService = ApiServiceCoroutine()
    return apiService.callApi(this, apiType, isApiErrorReload,
        className, isGeneralErrorHandlingProcessEnable)
}
