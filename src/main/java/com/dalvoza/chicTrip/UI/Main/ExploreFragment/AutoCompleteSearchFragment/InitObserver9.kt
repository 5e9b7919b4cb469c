/*
 * Reacts to a keyword change. An empty keyword ends result animations and clears the result list
 * without calling the backend. A non-empty keyword is tracked as a Keyword search, then sent to
 * the autocomplete API with the centerLatLon coordinates on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAppSearchAutocompleteRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AutoCompleteSearchFragment.AutoCompleteSearchGATypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.ApiMessagePredicate.trackPoiSearch

//關鍵字變更時搜尋
fun AutoCompleteSearchFragment.initObserver9(msg :String){
    // Only the exact empty string clears the list. A blank keyword such as one space is still
    // tracked and sent.
    if(msg.isEmpty()){
        //動畫 end
        val animator = mBinding.searchResultRecyclerView.itemAnimator
        if(animator != null && animator.isRunning) {
            animator.endAnimations()
        }
        //清空 Adapters
        mSearchResultConcatAdapter.adapters.forEach { mSearchResultConcatAdapter.removeAdapter(it) }
        return
    }
    //Google Analytic Event
    trackPoiSearch(msg,AutoCompleteSearchGATypeEnum.Keyword.type,msg,null)
    //api
    lifecycleScope.launch(Dispatchers.IO){
        val request = GetAppSearchAutocompleteRequest(msg,centerLatLon.latitude,centerLatLon.longitude)
        val model = viewModel
        val call = AppClientManager.client.create(ApiRepositories::class.java).getAppSearchAutocompleteAPI(request.keyword,request.centerLatitude,request.centerLongitude)
        // The listener mode here is 0, where initApi passes 1 for system keywords.
        ApiService().httpResponseData(call, ApiResultListener(model, 0))
    }
}
