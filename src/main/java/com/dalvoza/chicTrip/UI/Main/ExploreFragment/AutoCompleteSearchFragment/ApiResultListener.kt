/*
 * Routes the results of two search API calls back to the autocomplete view model: mode 0 is the
 * autocomplete call and any other mode is the system-keywords call. A success is handed to its
 * handler in a coroutine on the view model's scope. API and HTTP errors are pushed into
 * _ApiMessageModel as a failed ApiMessageModel that carries the call's name, message and code. The
 * class is also a Predicate, so owner must be the view model when it acts as a listener and the
 * fragment when it acts as a predicate, or the casts throw ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class ApiResultListener(private val owner:Any,private val mode:Int):OnApiListener<JSONObject>,Predicate<ApiMessageModel> {
    override fun onApiSuccess(json: JSONObject, code: Int) {
        when(mode){
            0 -> {
                (owner as AutoCompleteSearchFragmentViewModel).viewModelScope.launch {
                    appSearchAutocompleteApiSuccess(owner,json)
                }
            }
            else -> {
                (owner as AutoCompleteSearchFragmentViewModel).viewModelScope.launch {
                    keywordSearchSystemKeywordsApiSuccess(owner, json)
                }
            }
        }
    }

    override fun onApiError(json: JSONObject, message: String, code: Int) {
        when(mode){
            0 -> {
                (owner as AutoCompleteSearchFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel("GET_APP_SEARCH_AUTOCOMPLETE", false, message,code))
            }
            else -> {
                (owner as AutoCompleteSearchFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel("GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS", false, message,code))
            }
        }
    }

    override fun onHttpError(message: String, code: Int) {
        when(mode){
            0 -> {
                (owner as AutoCompleteSearchFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel("GET_APP_SEARCH_AUTOCOMPLETE", false, message,code))
            }
            else -> {
                (owner as AutoCompleteSearchFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel("GET_KEYWORD_SEARCH_SYSTEM_KEYWORDS", false, message,code))
            }
        }
    }

    /**
     * Returns false once the fragment is no longer added, which ends any takeWhile stream it
     * guards.
     */
    override fun test(t: ApiMessageModel): Boolean {
        return (owner as AutoCompleteSearchFragment).isAdded
    }

}
