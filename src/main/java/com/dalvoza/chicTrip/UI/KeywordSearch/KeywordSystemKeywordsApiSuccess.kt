/*
 * Handles a successful system-keywords response: on the IO dispatcher it parses the "data" object
 * into a new SystemKeywordsModel and stores it in keywordState, then emits a success
 * ApiMessageModel tagged GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.search.model.SystemKeywordsModel

suspend fun KeywordSearchFragmentViewModel.onKeywordSystemKeywordsSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        // 取得Data資料(JSONObject)
        val dataJsonObject = JsonObjectService.getJsonObject(response, "data")

        // 系統keywords
        val systemKeywordsModel = SystemKeywordsModel()
        systemKeywordsModel.parseFromJson(dataJsonObject)
        // Set inside the block, so the new keywords are in place before the message below reaches
        // observers.
        keywordState.value = systemKeywordsModel
    }

    // 更新畫面
    _ApiMessageModel.onNext(ApiMessageModel(
        apiType = "GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS",
        isSuccess = true,
        errorMessage = ""
    ))
}
