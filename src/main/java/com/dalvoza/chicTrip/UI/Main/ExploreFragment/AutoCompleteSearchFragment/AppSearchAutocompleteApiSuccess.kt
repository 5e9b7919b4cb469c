/*
 * Turns a successful autocomplete response into an AutocompleteKeywordSearchResultModel, publishes
 * it on the view model's autoCompleteResult state flow, then emits a success message tagged
 * GET_APP_SEARCH_AUTOCOMPLETE. The data object must hold all four arrays, because getJSONArray
 * throws JSONException when one is missing. In that case nothing is published and no message is
 * sent. Typed search inputs and keyword suggestions both become KeywordModel entries.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.DataModel.KeywordModelTypeEnum
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import app.explore.model.ClassificationObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.search.model.AutocompleteKeywordSearchResultModel
import app.search.model.KeywordModel

internal suspend fun appSearchAutocompleteApiSuccess(
    model: AutoCompleteSearchFragmentViewModel,
    json: JSONObject
) {
    // Parse the response off the caller's thread, then report success once the result is published
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(json, "data")

        // The result is built completely inside apply before one assignment, so collectors see all
        // four lists together and never a partly filled model.
        with(model.autoCompleteResult) {
            value = AutocompleteKeywordSearchResultModel().apply {
                locationList = AreaModel.fromJsonArray(data.getJSONArray("locationList"))

                // Classifications with an empty id are dropped, so three parsed entries where one
                // has an empty id leave two in the list.
                poiClassificationList =
                    ClassificationObject.fromJsonArray(data.getJSONArray("poiClassificationList")).filter {
                        it.id.isNotEmpty()
                    }.toMutableList()

                val searchInputArray = data.getJSONArray("searchInputList")
                searchInputList = ArrayList<KeywordModel>().apply {
                    for (i in 0 until searchInputArray.length()) {
                        add(KeywordModel().apply {
                            // Each array element must be a JSONObject, because getJSONObject
                            // throws otherwise.
                            name = JsonObjectService.getString(searchInputArray.getJSONObject(i), "name")
                            // Icon and type mark the entry as a typed search input; the loop below
                            // differs only in these two fields.
                            icon = R.drawable.search
                            type = KeywordModelTypeEnum.SEARCH_INPUT.value
                        })
                    }
                }

                val keywordAutocompleteArray = data.getJSONArray("keywordAutocompleteList")
                keywordAutocompleteList = ArrayList<KeywordModel>().apply {
                    for (i in 0 until keywordAutocompleteArray.length()) {
                        add(KeywordModel().apply {
                            name = JsonObjectService.getString(keywordAutocompleteArray.getJSONObject(i), "name")
                            icon = R.drawable.arrow_thick_normal
                            type = KeywordModelTypeEnum.KEYWORD_AUTOCOMPLETE.value
                        })
                    }
                }
            }
        }
    }

    // Runs only after withContext returns with the value already set, so a parse exception skips
    // this message.
    model._ApiMessageModel.onNext(ApiMessageModel("GET_APP_SEARCH_AUTOCOMPLETE", true, ""))
}
