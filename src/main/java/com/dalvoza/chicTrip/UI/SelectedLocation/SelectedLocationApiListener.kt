/*
 * Routes the callbacks of four location API requests, chosen by the endpoint code, to a
 * SelectedLocationFragmentViewModel, and also serves as an Rx predicate that checks whether a
 * SelectedLocationFragment is still added. Errors and HTTP failures become failed ApiMessageModel
 * entries on the view model's _ApiMessageModel stream, tagged with the request name. Successes
 * launch the matching handler in viewModelScope. The required owner type depends on use: the view
 * model for the API callbacks and the fragment for test; the wrong type throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

class SelectedLocationApiListener(
    private val owner: Any,
    private val endpoint: Int,
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {

    /**
     * The error body in data is not read; only message and code reach the posted model, with the
     * success flag set to false.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (endpoint) {
            0 -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "GET_LOCATION_SEARCH", false, message,
                    code))
            }
            1 -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "GET_SELECT_AREA_GROUP", false, message,
                    code))
            }
            2 -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "GET_LAST_CLICK_LOCATION", false, message,
                    code))
            }
            else -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "POST_ADD_CLICK_LOCATION", false, message,
                    code))
            }
        }
    }

    /**
     * Each handler runs in viewModelScope, so it is cancelled along with the view model; only the
     * add-click success ignores the response body.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (endpoint) {
            0 -> {
                with(owner as SelectedLocationFragmentViewModel) {
                    viewModelScope.launch {
                        LocationSearchApiSuccess(data)
                    }
                }
            }
            1 -> {
                with(owner as SelectedLocationFragmentViewModel) {
                    viewModelScope.launch {
                        LocationGroupApiSuccess(data)
                    }
                }
            }
            2 -> {
                with(owner as SelectedLocationFragmentViewModel) {
                    viewModelScope.launch {
                        recentlyViewApiSuccess(data)
                    }
                }
            }
            else -> {
                with(owner as SelectedLocationFragmentViewModel) {
                    viewModelScope.launch {
                        addClickLocationApiSuccess()
                    }
                }
            }
        }
    }

    /**
     * Transport failures post the same request names as onApiError, so a subscriber cannot tell
     * the two apart by name.
     */
    override fun onHttpError(message: String, code: Int) {
        when (endpoint) {
            0 -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "GET_LOCATION_SEARCH", false, message,
                    code))
            }
            1 -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "GET_SELECT_AREA_GROUP", false, message,
                    code))
            }
            2 -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "GET_LAST_CLICK_LOCATION", false, message,
                    code))
            }
            else -> {
                (owner as SelectedLocationFragmentViewModel)._ApiMessageModel.onNext(ApiMessageModel(
                    "POST_ADD_CLICK_LOCATION", false, message,
                    code))
            }
        }
    }

    /**
     * Ignores the message itself; as a takeWhile predicate it ends the stream once the fragment is
     * no longer added.
     */
    override fun test(t: ApiMessageModel): Boolean {
        return (owner as SelectedLocationFragment).isAdded
    }
}
