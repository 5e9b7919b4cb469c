/*
 * Turns API callbacks into view-model updates for the category settings screen, with the
 * constructor's type picking which request is being answered: 0 for the full classification list,
 * 1 for search, any other value for the member classification update. Only a type-0 success
 * touches data: it parses the list, refreshes viewModel.categories and posts loadEvent before
 * emitting its success message. Every other outcome emits one ApiMessageModel whose tag matches
 * the request, so observers tell requests apart by that string.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

// type: 0 = get all classifications, 1 = classification search, otherwise = member classification update
class CategoriesApiListener(
    private val viewModel: CategoriesSettingFragmentViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (type) {
            0 -> {
                // Runs in viewModelScope so the work is cancelled with the view model; parsing
                // happens on the IO dispatcher, and the success message is emitted only after
                // withContext returns, so observers find categories already filled.
                viewModel.viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        val dataObj = JsonObjectService.getJsonObject(data, "data")
                        val jsonArray = JsonObjectService.getJsonArray(dataObj, "list")
                        val list = MyClassificationDataModel().setJsonToModel(jsonArray)
                        // Clears first, so each fetched page replaces the previous one instead of
                        // appending to it.
                        viewModel.categories.clear()
                        viewModel.categories.addAll(list)
                        // Drops items the user has already chosen, matched by categoryId: list ids
                        // a, b, c with b selected leaves a and c.
                        for (category in viewModel.selectedCategories){
                            for (i in list){
                                if (category.categoryId == i.categoryId){
                                    viewModel.categories.remove(i)
                                }
                            }
                        }
                        // postValue rather than setValue, because this runs off the main thread.
                        viewModel.loadEvent.postValue(Event(true))
                    }

                    viewModel.emitApiMessage(
                        ApiMessageModel("GET_POI_CLASSIFICATION_GET_All", true, "")
                    )
                }
            }
            1 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("GET_POI_CLASSIFICATION_SEARCH", true, "")
                )
            }
            else -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("PUT_MEMBER_CLASSIFICATION_UPDATE", true, "")
                )
            }
        }
    }

    /**
     * The server answered with an error, so its raw body is passed along as a string with the
     * message and code.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (type) {
            0 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("GET_POI_CLASSIFICATION_GET_All", false, message, code, "$data")
                )
            }
            1 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("GET_POI_CLASSIFICATION_SEARCH", false, message, code, "$data")
                )
            }
            else -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("PUT_MEMBER_CLASSIFICATION_UPDATE", false, message, code, "$data")
                )
            }
        }
    }

    /**
     * No response body is available here, so the message carries only the text and code.
     */
    override fun onHttpError(message: String, code: Int) {
        when (type) {
            0 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("GET_POI_CLASSIFICATION_GET_All", false, message, code)
                )
            }
            1 -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("GET_POI_CLASSIFICATION_SEARCH", false, message, code)
                )
            }
            else -> {
                viewModel.emitApiMessage(
                    ApiMessageModel("PUT_MEMBER_CLASSIFICATION_UPDATE", false, message, code)
                )
            }
        }
    }
}
