package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch
import app.search.model.SystemKeywordsModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import org.json.JSONObject

//取得系統關鍵字
fun AutoCompleteSearchFragment.initApi() {
    // Runs in the fragment's lifecycleScope, so the request is cancelled once the fragment's
    // lifecycle is destroyed.
    lifecycleScope.launch {
        //取得系統關鍵字
        val model = viewModel
        val call = AppClientManager.client.create(ApiRepositories::class.java).getKeywordSearchSystemKeywordsAPI()
        ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
            override fun onApiSuccess(data: JSONObject, responsecode: Int) {
                // Only a parsed response updates the flow; a failed call leaves the previous
                // value in place.
                model.systemKeywords.value = SystemKeywordsModel().apply {
                    parseFromJson(JsonObjectService.getJsonObject(data, "data"))
                }
            }

            override fun onApiError(data: JSONObject, message: String, apiType: Int) {}

            override fun onHttpError(message: String, apiType: Int) {}
        })
    }
}
