/*
 * Routes the callbacks of one API call into ItineraryDetailFragmentViewModel, with the integer
 * apiIndex given at construction deciding which operation the call belongs to. Indexes 0 to 9 each
 * have their own branch, and every other value falls into the access-log branch. Failures, whether
 * they come with a JSON body or as an HTTP error, become an ApiMessageModel tagged with the
 * operation name and are pushed into the view model's _ApiMessageModel through onNext. Successes
 * launch a handler in the view model's viewModelScope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * apiIndex is fixed for the life of the instance. The same index must pick the same operation tag
 * in onApiError and onHttpError, and the matching handler in onApiSuccess, so a new operation
 * needs a branch in all three methods.
 */
class ItineraryDetailApiListener(private val viewModel: ItineraryDetailFragmentViewModel, private val apiIndex: Int) : OnApiListener<JSONObject> {
    /**
     * For a failure that has a response body, the body is turned into text with toString() and
     * stored as the fifth ApiMessageModel field. For example, apiIndex 3 with code 400 publishes
     * ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, 400, body
     * text).
     */
    override fun onApiError(response: JSONObject, message: String, code: Int) {
        when(apiIndex){
            0 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_DAY", false, message, code, response.toString()))
            }
            1 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE", false, message, code, response.toString()))
            }
            2 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_ITINERARY_DETAIL", false, message, code, response.toString()))
            }
            3 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, code, response.toString()))
            }
            4 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME", false, message, code, response.toString()))
            }
            // Index 5 only casts the response and publishes nothing, so observers get no message
            // for an error on this call.
            5 -> response as JSONObject
            6 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END", false, message, code, response.toString()))
            }
            7 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DAY_SORT", false, message, code, response.toString()))
            }
            8 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE", false, message, code, response.toString()))
            }
            9 -> {
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_SORT", false, message, code, response.toString()))
            }
            else -> {
                // Any index outside 0 to 9 reaches this branch, negative ones included; an index
                // of 10 or 12 is reported as the access-log operation.
                response as JSONObject
                viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG", false, message, code, response.toString()))
            }
        }
    }

    /**
     * Each branch starts a coroutine in viewModelScope instead of calling the handler directly, so
     * the handler can suspend and is cancelled if the view model is cleared first.
     */
    override fun onApiSuccess(response: JSONObject, code: Int) {
        when(apiIndex){
            0 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { deleteTravelScheduleDayApiSuccess(viewModel, response) }
            }
            1 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { deleteTravelScheduleTsdApiSuccess(viewModel, response) }
            }
            2 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { handleItineraryDetailSuccess(viewModel, response) }
            }
            3 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { handlePickupTimeByCurrentTimeSuccess(viewModel, response) }
            }
            4 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { handlePickupTimeByItineraryTimeSuccess(viewModel, response) }
            }
            5 ->{
                response as JSONObject
                // The like handler gets only the view model, so the response body is not passed
                // on.
                viewModel.viewModelScope.launch { handlePostExpertTourTravelScheduleLikeSuccess(viewModel) }
            }
            6 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { postTravelScheduleAddOneDayToTheEnd(viewModel, response) }
            }
            7 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { putTravelScheduleDaySort(viewModel, response) }
            }
            8 ->{
                response as JSONObject
                viewModel.viewModelScope.launch { putTravelScheduleDetailEditDayDefaultRoute(viewModel, response) }
            }
            9 ->{
                response as JSONObject
                // Index 9 and the fallback branch call member functions of the view model, while
                // the other indexes call top-level handlers that take the view model as an
                // argument.
                viewModel.viewModelScope.launch { viewModel.putTravelScheduleDetailSortSuccess(response) }
            }
            else ->{
                response as JSONObject
                viewModel.viewModelScope.launch { viewModel.postAddTravelScheduleAccessLogSuccess() }
            }
        }
    }

    /**
     * This is a transport-level failure with no JSON body, so the four-argument ApiMessageModel is
     * used. The tags match onApiError index for index, and index 5 again publishes nothing.
     */
    override fun onHttpError(message: String, code: Int) {
        when(apiIndex){
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_DAY", false, message, code))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE", false, message, code))
            2 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_ITINERARY_DETAIL", false, message, code))
            3 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", false, message, code))
            4 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME", false, message, code))
            5 ->{}
            6 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END", false, message, code))
            7 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DAY_SORT", false, message, code))
            8 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE", false, message, code))
            9 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_SORT", false, message, code))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_ADD_TRAVEL_SCHEDULE_ACCESS_LOG", false, message, code))
        }
    }
}
