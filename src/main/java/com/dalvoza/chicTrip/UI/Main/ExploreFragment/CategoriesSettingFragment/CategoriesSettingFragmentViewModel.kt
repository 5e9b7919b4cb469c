/*
 * Holds the category settings state and starts the classification requests; CategoriesApiListener
 * writes the results back into these fields and reports outcomes through emitApiMessage.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAllClassificationRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SearchClassificationRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class CategoriesSettingFragmentViewModel: BaseViewModel() {

    /**
     * The user's chosen categories; read by the listener to filter categories and by the save
     * click to build the id list.
     */
    var selectedCategories = ArrayList<MyClassificationDataModel>()
    /**
     * Fetched categories minus those in selectedCategories, rewritten on a background thread by
     * each list response.
     */
    val categories = ArrayList<MyClassificationDataModel>()
    val loadEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Both are read through peekContent by the next-page click to decide whether and which page to
     * fetch.
     */
    val pageNumber = MutableLiveData<Event<Int>>()
    val hasMorePages = MutableLiveData<Event<Boolean>>()

    fun fetchClassifications(request: GetAllClassificationRequest) {
        val call = AppClientManager
            .create(ApiRepositories::class.java)
            .getPoiClassificationAllAPI(request.page)
        val service = ApiService()
        // Type 0 makes the success path refresh categories and post loadEvent.
        service.httpResponseData(call, CategoriesApiListener(this, 0))
    }

    /**
     * Searches classifications by request.keyword; the result goes to listener type 1.
     */
    fun fetchSearchClassification(request: SearchClassificationRequest) {
        val call = AppClientManager
            .create(ApiRepositories::class.java)
            .getSearchPoiClassificationAPI(request.keyword)
        // A type-1 success only emits a message; categories stays as it was.
        ApiService().httpResponseData(call, CategoriesApiListener(this, 1))
    }

}
