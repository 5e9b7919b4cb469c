/*
 * Requests the system keyword list from the backend in the fragment's lifecycle coroutine scope
 * and passes the call to ApiService, with a listener bound to the view model.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.launch

//取得系統關鍵字
fun AutoCompleteSearchFragment.initApi() {
    lifecycleScope.launch {
        //取得系統關鍵字
        val model = viewModel
        // A new ApiRepositories proxy is created from AppClientManager.client each time initApi
        // runs.
        val call = AppClientManager.client.create(ApiRepositories::class.java).getKeywordSearchSystemKeywordsAPI()
        // Mode 1: the system keywords; a parsed answer replaces viewModel.systemKeywords.
        ApiService().httpResponseData(call, ApiResultListener(model, 1))
    }
}
