/*
 * Routes the result of one home-screen API call back into the view model. The index given at
 * construction picks which success handler runs and which request tag the error reports carry. On
 * success, the parsed JSON goes to a view model handler inside viewModelScope. API and HTTP errors
 * are pushed straight onto the view model's _ApiMessageModel subject as failed ApiMessageModel
 * entries. As a listener the target must be a HomeFragmentViewModel, and as a Predicate it must be
 * a HomeFragment, because each path casts it without a check.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

// caseIndex selects which home API the callbacks report for; as a Predicate the target is the fragment
class ApiMessageListener(
    val target: Any,
    val caseIndex: Int
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {

    /**
     * Lets a message through only while the fragment is added to its activity; a target that is
     * not a HomeFragment throws ClassCastException here.
     */
    override fun test(t: ApiMessageModel): Boolean {
        val fragment = target as HomeFragment
        return fragment.isAdded
    }

    /**
     * Each branch launches its handler as a coroutine in viewModelScope, so the handler may
     * suspend and this callback returns at once; for example, index 5, set by loadPoiTopN, ends in
     * poiTopNApiSuccess.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        // The indices match the request functions: 0 expert tours, 1 home pre-data, 3 new-message
        // flag, 4 POI by travel status and GPS, 5 POI top N, 6 dashboard.
        when (caseIndex) {
            0 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.onExpertTourRecommendListSuccess(json)
                }
            }
            1 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.onHomePreDateSuccess(json)
                }
            }
            2 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.callGetMainEcProductApiOnSuccess(json)
                }
            }
            3 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.callGetNewMessageFlagApiOnSuccess(json)
                }
            }
            4 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.poiTopByTravelStatusAndGpsApiSuccess(json)
                }
            }
            5 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.poiTopNApiSuccess(json)
                }
            }
            6 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.travelScheduleDashBoardApiSuccess(json)
                }
            }
            else -> {
                // Every index other than 0 to 6, negative ones included, ends up here in
                // updateSelectTsdOnSuccess.
                val json = data
                val vm = target as HomeFragmentViewModel
                vm.viewModelScope.launch {
                    vm.updateSelectTsdOnSuccess(json)
                }
            }
        }
    }

    /**
     * Reports a response the API marked as failed: the tag names the request, false marks the
     * failure, and the response body is kept as its JSON string for observers. Unlike success,
     * this posts synchronously on the calling thread.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (caseIndex) {
            0 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_EXPERT_TOUR_RECOMMEND_LIST", false, message, code, json.toString()))
            }
            1 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_HOME_PRE_DATA", false, message, code, json.toString()))
            }
            2 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_MAIN_EC_PRODUCT", false, message, code, json.toString()))
            }
            3 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_MEW_MESSAGE_FLAG", false, message, code, json.toString()))
            }
            4 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_POI_TOP_BY_TRAVEL_STATUS_AND_GPS", false, message, code, json.toString()))
            }
            5 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_POI_TOP_N", false, message, code, json.toString()))
            }
            6 -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_TRAVEL_SCHEDULE_DASHBOARD", false, message, code, json.toString()))
            }
            else -> {
                val json = data
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("PUT_UPDATE_SELECT_TSD", false, message, code, json.toString()))
            }
        }
    }

    /**
     * HTTP-level failures carry no body, so the shorter ApiMessageModel constructor is used; the
     * tag for each index matches the one onApiError uses.
     */
    override fun onHttpError(message: String, code: Int) {
        when (caseIndex) {
            0 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_EXPERT_TOUR_RECOMMEND_LIST", false, message, code))
            }
            1 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_HOME_PRE_DATA", false, message, code))
            }
            2 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_MAIN_EC_PRODUCT", false, message, code))
            }
            3 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_MEW_MESSAGE_FLAG", false, message, code))
            }
            4 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_POI_TOP_BY_TRAVEL_STATUS_AND_GPS", false, message, code))
            }
            5 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_POI_TOP_N", false, message, code))
            }
            6 -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("GET_TRAVEL_SCHEDULE_DASHBOARD", false, message, code))
            }
            else -> {
                val vm = target as HomeFragmentViewModel
                vm._ApiMessageModel.onNext(ApiMessageModel("PUT_UPDATE_SELECT_TSD", false, message, code))
            }
        }
    }
}
