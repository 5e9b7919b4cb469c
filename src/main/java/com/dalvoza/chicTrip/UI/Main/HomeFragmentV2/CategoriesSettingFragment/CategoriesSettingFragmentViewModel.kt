/*
 * Loads POI classifications for a category-settings screen and saves the member's chosen
 * categories. Each load call builds a request from AppClientManager's client and passes it to
 * ApiService with a success callback and a failure callback. It parses the list on the IO
 * dispatcher and then refills classifications with only the entries whose categoryId is not in
 * selectedCategories. A successful load posts saveResult and reports a per-call tag to
 * mApiStatusListener. A failure posts errorMessage for the full list and reports to the status
 * listener for search and update.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAllClassificationRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SearchClassificationRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CategoriesSettingFragmentViewModel : BaseViewModel() {


    /**
     * This is the pickable list. Each successful load replaces its whole content, and it never
     * holds an id that is in selectedCategories when the response arrives.
     */
    val classifications = ArrayList<MyClassificationDataModel>()
    /**
     * This is read inside the response callback, not when the request is sent, so changes made
     * while a call is in flight still affect its filtering.
     */
    var selectedCategories = ArrayList<MyClassificationDataModel>()
    /**
     * Both load calls post true here after classifications has been refilled.
     */
    val saveResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     *
     * Get poi classifications from the api service.
     * if respond successful, the already selected categories are removed from the result, if not, will show the error message.
     * @param request data be sent request
     */
    fun callGetPoiClassificationAllApi(request: GetAllClassificationRequest) {
        // Only request.page is taken from the request object.
        AppClientManager.client.create(ApiRepositories::class.java)
            .getPoiClassificationAllAPI(request.page).also {
                ApiService().httpResponseData(it,
                    ButtonSheetListener({ data: JSONObject ->
                        viewModelScope.launch {
                            // JSON parsing runs on the IO dispatcher. The list changes below run
                            // back in viewModelScope once the parsing has finished.
                            val models = withContext(Dispatchers.IO) {

                                val jsonObjectService = JsonObjectService
                                val jsonList = jsonObjectService.getJsonArray(
                                    jsonObjectService.getJsonObject(data, "data"), "list")

                                MyClassificationDataModel().setJsonToModel(jsonList)
                            }
                                // The list is filled with every model, and then each model whose
                                // id matches a selected category is removed. For example, ids 1,
                                // 2, 3 with 2 selected leave 1 and 3. remove finds the match
                                // because the same instances were just added.
                                classifications.clear()
                                classifications.addAll(models)

                                for (s in selectedCategories) {
                                    for (model in models) {
                                        if (s.categoryId == model.categoryId) {
                                            classifications.remove(model)
                                        }
                                    }
                                }
                                saveResult.postValue(Event(true))
                            // The success is reported under the GET_POI_CLASSIFICATION_GET_All tag
                            // only after saveResult has been posted.
                            mApiStatusListener
                                .onApiStatus(ApiMessageModel("GET_POI_CLASSIFICATION_GET_All",
                                    true, ""))
                        }

                    }, { _: String ->
                        errorMessage.postValue("Error")
                    })
                )
            }
    }
    /**
     * Searches classifications by keyword; like the full list, the answer leaves out the ones already
     * selected, fills classifications and posts saveResult (reported as GET_POI_CLASSIFICATION_SEARCH).
     */
    fun callGetPoiClassificationSearchApi(request: SearchClassificationRequest) {
        AppClientManager.client.create(ApiRepositories::class.java)
            .getSearchPoiClassificationAPI(request.keyword).also {
                ApiService().httpResponseData(it,
                    ButtonSheetListener({ data: JSONObject ->
                        viewModelScope.launch {
                            val models = withContext(Dispatchers.IO) {
                                val jsonList = JsonObjectService.getJsonArray(
                                    JsonObjectService.getJsonObject(data, "data"), "list")
                                MyClassificationDataModel().setJsonToModel(jsonList)
                            }
                            classifications.clear()
                            // This filter gives the same result as the nested loop in the
                            // full-list call: any model whose categoryId appears in
                            // selectedCategories is left out.
                            classifications.addAll(models.filter { model ->
                                selectedCategories.none { it.categoryId == model.categoryId }
                            })
                            saveResult.postValue(Event(true))
                            mApiStatusListener
                                .onApiStatus(ApiMessageModel("GET_POI_CLASSIFICATION_SEARCH", true, ""))
                        }
                    }, { message: String ->
                        mApiStatusListener
                            .onApiStatus(ApiMessageModel("GET_POI_CLASSIFICATION_SEARCH", false, message))
                    })
                )
            }
    }

    /**
     * Saves the member's categories (ids in selection order) with PoiClassification/UpdateMember,
     * reported as PUT_MEMBER_CLASSIFICATION_UPDATE.
     */
    fun callPutUpdateMemberClassificationApi(categories: List<MyClassificationDataModel>) {
        // The ids are sent in the same order as the given list. An empty list sends an empty id
        // list.
        val ids = categories.map { it.categoryId }
        AppClientManager.client.create(ApiRepositories::class.java)
            .putUpdateMemberClassificationAPI(ids).also {
                ApiService().httpResponseData(it,
                    ButtonSheetListener({ _: JSONObject ->
                        mApiStatusListener
                            .onApiStatus(ApiMessageModel("PUT_MEMBER_CLASSIFICATION_UPDATE", true, ""))
                    }, { message: String ->
                        mApiStatusListener
                            .onApiStatus(ApiMessageModel("PUT_MEMBER_CLASSIFICATION_UPDATE", false, message))
                    })
                )
            }
    }
}
