/*
 * Handles a successful autocomplete response: reads the "data" array off the main thread, then
 * emits a success ApiMessageModel tagged GET_APP_SEARCH_AUTOCOMPLETE so observers refresh the
 * screen.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun KeywordSearchFragmentViewModel.onAppSearchAutocompleteSuccess(response: JSONObject) {
    // withContext suspends until this block returns, so the message is sent only after the read.
    withContext(Dispatchers.IO) {
        // 取得Autocomplete陣列資料(JSONArray)
        JsonObjectService.getJsonArray(response, "data")
    }

    // 更新畫面
    _ApiMessageModel.onNext(ApiMessageModel(
        apiType = "GET_APP_SEARCH_AUTOCOMPLETE",
        isSuccess = true,
        errorMessage = ""
    ))
}
