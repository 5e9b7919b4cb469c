/*
 * Turns the outcome of the three schedule requests sent by the header and item actions into
 * updates on the shared view model. requestType picks the request: 0 for adding a day, 1 for
 * copying a destination, and any other value for the sort used by a move. On success, the JSON
 * body is handed to a per-request coroutine launched in the view model's scope. On either kind of
 * error, an ApiMessageModel with isSuccess false is pushed into the view model's _ApiMessageModel,
 * tagged with an apiType string.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 行程清單的API監聽器
 *
 * @param viewModel
 * @param requestType 0: 新增一天, 1: 複製目的地, 其他: 目的地排序
 */
class TravelScheduleApiListener(val viewModel: ItineraryTSDCopyOrMoveOptionFragmentViewModel, val requestType: Int) : OnApiListener<JSONObject> {

    // API request success
    override fun onApiSuccess(data: JSONObject, code: Int) {
        // Each success is handled inside viewModelScope.launch, so the work is tied to the view
        // model's lifetime and is cancelled when the view model is cleared.
        when (this@TravelScheduleApiListener.requestType) {

            // post addOneDayToTheEnd api
            0 -> {
                this@TravelScheduleApiListener.viewModel.viewModelScope.launch {
                    PostTravelScheduleAddOneDayApiMessageCoroutine(this@TravelScheduleApiListener.viewModel, data)
                }
            }

            // post copy TSD api
            1 -> {
                this@TravelScheduleApiListener.viewModel.viewModelScope.launch {
                    PostTravelScheduleTsdCopyApiMessageCoroutine(this@TravelScheduleApiListener.viewModel, data)
                }
            }

            // put sort api
            else -> {
                // Any requestType other than 0 and 1 lands here, for example the 2 sent by the
                // move action.
                this@TravelScheduleApiListener.viewModel.viewModelScope.launch {
                    PutTravelScheduleDetailSortApiMessageCoroutine(this@TravelScheduleApiListener.viewModel, data)
                }
            }
        }
    }

    // API http response error
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        // Errors that carry a response body keep that body as a string in responseData, so
        // observers can inspect the server's reply.
        when (this@TravelScheduleApiListener.requestType) {

            // post addOneDayToTheEnd api
            0 -> {
                // The apiType strings are the only way observers of _ApiMessageModel can tell
                // which request failed, since all three share one stream.
                this@TravelScheduleApiListener.viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = code,
                        responseData = data.toString()
                    )
                )
            }

            // post copy TSD api
            1 -> {
                this@TravelScheduleApiListener.viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_TRAVEL_SCHEDULE_DETAIL_COPY",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = code,
                        responseData = data.toString()
                    )
                )
            }

            // put sort api
            else -> {
                this@TravelScheduleApiListener.viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "PUT_TRAVEL_SCHEDULE_DETAIL_SORT",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = code,
                        responseData = data.toString()
                    )
                )
            }
        }
    }

    // API http error
    override fun onHttpError(message: String, code: Int) {
        // Transport-level errors have no body, so only the message and code are passed and
        // responseData is left at its default.
        when (this@TravelScheduleApiListener.requestType) {

            // post addOneDayToTheEnd api
            0 -> {
                this@TravelScheduleApiListener.viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = code
                    )
                )
            }

            // post copy TSD api
            1 -> {
                this@TravelScheduleApiListener.viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_TRAVEL_SCHEDULE_DETAIL_COPY",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = code
                    )
                )
            }

            // put sort api
            else -> {
                // As in the other handlers, every unrecognised requestType is reported as a sort
                // failure.
                this@TravelScheduleApiListener.viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "PUT_TRAVEL_SCHEDULE_DETAIL_SORT",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = code
                    )
                )
            }
        }
    }
}
