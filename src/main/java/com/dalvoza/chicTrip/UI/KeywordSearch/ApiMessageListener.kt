/*
 * Serves two roles, depending on what owner is. It is a predicate that keeps the fragment's
 * message stream alive while the fragment is added. It is also the API callback for the
 * system-keyword request, which hands success to the view model and turns both kinds of error into
 * a failed message.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

// The owner is the fragment when used as a predicate and the view model when used as an API listener.
class ApiMessageListener(val owner: Any) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {
    override fun test(t: ApiMessageModel): Boolean {
        // Used in takeWhile, so the first false completes the subscription.
        return (owner as KeywordSearchFragment).isAdded
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        val jsonObject = data as JSONObject
        val owner = owner as KeywordSearchFragmentViewModel
        // The success handler runs in a coroutine on the view model's scope, so it is cancelled if
        // the view model is cleared first.
        owner.viewModelScope.launch { owner.onKeywordSystemKeywordsSuccess(jsonObject) }
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        val jsonObject = data as JSONObject
        val owner = owner as KeywordSearchFragmentViewModel
        // The error is pushed as a message tagged GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS with a false
        // flag, the same shape that onHttpError sends.
        owner._ApiMessageModel.onNext(
            ApiMessageModel("GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS", false, message, code)
        )
    }

    override fun onHttpError(message: String, code: Int) {
        val owner = owner as KeywordSearchFragmentViewModel
        owner._ApiMessageModel.onNext(
            ApiMessageModel("GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS", false, message, code)
        )
    }
}
