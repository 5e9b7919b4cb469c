/*
 * Holds the keyword search screen's state: RxJava subscriptions registered by the fragment, and a
 * StateFlow of system keywords that starts from an empty default model.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import app.search.model.SystemKeywordsModel

class KeywordSearchFragmentViewModel : BaseViewModel() {

    val disposables = CompositeDisposable()
    val keywordState = MutableStateFlow(SystemKeywordsModel())

    //取得系統關鍵字：解析後更新 keywordState
    fun getKeywordSearchSystemKeywords() {
        // ApiMessageListener receives the response, so the result arrives through callbacks rather
        // than as a return value.
        val call = AppClientManager.client.create(ApiRepositories::class.java).getKeywordSearchSystemKeywordsAPI()
        ApiService().httpResponseData(call, ApiMessageListener(this))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends any subscription the fragment still has registered.
        disposables.dispose()
    }
}
