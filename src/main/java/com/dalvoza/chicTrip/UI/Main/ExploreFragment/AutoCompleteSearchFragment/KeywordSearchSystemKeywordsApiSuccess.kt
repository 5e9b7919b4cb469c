/*
 * Parses the system-keywords response into a new SystemKeywordsModel, publishes it on
 * systemKeywords, then emits a GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS success message, as the
 * autocomplete handler does.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.search.model.SystemKeywordsModel

internal suspend fun keywordSearchSystemKeywordsApiSuccess(
    model: AutoCompleteSearchFragmentViewModel,
    json: JSONObject
) {
    // Parse the response off the caller's thread, then report success once the result is published
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(json, "data")

        with(model.systemKeywords) {
            // parseFromJson fills a new model before the assignment, so collectors never see a
            // half-parsed object.
            value = SystemKeywordsModel().apply {
                parseFromJson(data)
            }
        }
    }

    model._ApiMessageModel.onNext(ApiMessageModel("GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS", true, ""))
}
