/*
 * Records an API error response, a text message and a numeric status code, then passes them to the
 * listener's onApiError when called.
 */
package com.dalvoza.chicTrip.UtilService.ApiService

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

private class ApiErrorNotifier7(
    private val onResponseListener: OnApiListener<JSONObject>,
    private val responseObject: JSONObject,
    private val message: String,
    private val apiStatusCode: Int
) {
    operator fun invoke(scope: CoroutineScope) {
        onResponseListener.onApiError(responseObject, message, apiStatusCode)
    }
}
