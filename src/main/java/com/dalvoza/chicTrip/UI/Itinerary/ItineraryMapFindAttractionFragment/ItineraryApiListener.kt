/*
 * Dispatches the callbacks of five itinerary-screen API calls to the view model, and the integer
 * type picks the call: 0 deletes a schedule day, 1 fetches nearby POIs, 2 appends a day at the
 * end, 3 sorts days, and any other value sorts details. On success, the stored request is cast to
 * that call's request class and passed, with the JSON response, to the matching view model handler
 * inside viewModelScope. On failure, an ApiMessageModel with the call's tag, false, the message
 * and the request code is emitted on _ApiMessageModel. So type and request must describe the same
 * call.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDayRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * request is typed Any?, but each success branch casts it to one concrete class. A null request,
 * or one that does not match type, therefore throws when onApiSuccess runs, not when the listener
 * is built.
 */
class ItineraryApiListener(
    private val viewModel: ItineraryMapFindAttractionFragmentViewModel,
    private val request: Any?,
    private val type: Int) :
    OnApiListener<JSONObject> {

    override fun onApiSuccess(obj: JSONObject, requestCode: Int) {
        // Any type outside 0 to 3 falls to the else branch, so an unexpected value is treated as a
        // detail sort request.
        when (type) {
            0 -> {
                val deleteRequest = this.request as DeleteTravelScheduleDayRequest
                // The cast runs before launch, so a mismatched request fails on the calling thread
                // rather than inside the coroutine.
                viewModel.viewModelScope.launch {
                    viewModel.deleteTravelScheduleDayOnApiSuccess(
                        obj,
                        deleteRequest
                    )
                }
            }
            1 -> {
                val nearbyRequest = this.request as GetPoiByNearbyRequest
                viewModel.viewModelScope.launch {
                    viewModel.getPoiByNearbyOnApiSuccess(
                        obj,
                        nearbyRequest
                    )
                }
            }
            2 -> {
                val addDayRequest = this.request as PostTravelScheduleAddOneDayToTheEndRequest
                viewModel.viewModelScope.launch {
                    viewModel.postTravelScheduleAddOneDayToTheEndOnApiSuccess(
                        obj,
                        addDayRequest
                    )
                }
            }
            3 -> {
                val daySortRequest = this.request as PutTravelScheduleDaySortRequest
                viewModel.viewModelScope.launch {
                    viewModel.putTravelScheduleDaySortOnApiSuccess(
                        obj,
                        daySortRequest
                    )
                }
            }
            else -> {
                val detailSortRequest = this.request as PutTravelScheduleDetailSortRequest
                viewModel.viewModelScope.launch {
                    viewModel.putTravelScheduleDetailSortOnApiSuccess(obj,
                        detailSortRequest)
                }
            }
        }
    }

    /**
     * Every branch except type 1 also passes obj.toString() as a fifth argument, so the nearby POI
     * error is the only one that carries no response body.
     */
    override fun onApiError(obj: JSONObject, errorMessage: String, requestCode: Int) {
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "DELETE_TRAVEL_SCHEDULE_DAY",
                    false,
                    errorMessage,
                    requestCode,
                    obj.toString()
                )
            )
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "GET_POIS_BY_CONDITION",
                false,
                errorMessage,
                requestCode))
            2 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END",
                    false,
                    errorMessage,
                    requestCode,
                    obj.toString()
                )
            )
            3 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "PUT_TRAVEL_SCHEDULE_DAY_SORT",
                    false,
                    errorMessage,
                    requestCode,
                    obj.toString()
                )
            )
            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel(
                    "PUT_TRAVEL_SCHEDULE_DETAIL_SORT",
                    false,
                    errorMessage,
                    requestCode,
                    obj.toString()
                )
            )
        }
    }

    /**
     * HTTP failures have no JSON object, so each tag is emitted with only the message and request
     * code. The tags are the same as in onApiError, so subscribers can match both kinds of failure
     * by call.
     */
    override fun onHttpError(errorMessage: String, requestCode: Int) {
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "DELETE_TRAVEL_SCHEDULE_DAY",
                false,
                errorMessage,
                requestCode))
            1 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "GET_POIS_BY_CONDITION",
                false,
                errorMessage,
                requestCode))
            2 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END",
                false,
                errorMessage,
                requestCode))
            3 -> viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "PUT_TRAVEL_SCHEDULE_DAY_SORT",
                false,
                errorMessage,
                requestCode))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel(
                "PUT_TRAVEL_SCHEDULE_DETAIL_SORT",
                false,
                errorMessage,
                requestCode))
        }
    }
}
