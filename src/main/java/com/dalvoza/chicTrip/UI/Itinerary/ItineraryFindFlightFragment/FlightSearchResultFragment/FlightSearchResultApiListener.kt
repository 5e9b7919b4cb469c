/*
 * Turns the outcome of one API call into view-model updates, with mode choosing the call: 0 for
 * the flight search, 1 for adding to an itinerary, and any other value for the start-time change
 * (the view model passes 2). Failures, whether from the API or from HTTP, are pushed to
 * viewModel._ApiMessageModel as an ApiMessageModel with isSuccess false. A success launches the
 * matching handle...Success in viewModelScope with the returned JSON. The apiType strings must
 * match the filter in FlightSearchResultRunnable exactly, or the fragment never sees the message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

class FlightSearchResultApiListener(
    private val viewModel: FlightSearchResultFragmentViewModel,
    private val mode: Int)
    : OnApiListener<JSONObject>
{
    /**
     * Only message and errorCode go into the message; the data body is not passed on.
     */
    override fun onApiError(
        data: JSONObject,
        message: String,
        errorCode: Int)
    {
        when(mode) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = errorCode
                    )
                )
            }
            1 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_FLIGHT_ADD_ITINERARY",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = errorCode
                    )
                )
            }
            else -> {
                // Any mode other than 0 and 1 is reported as the start-time call.
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "PUT_MODIFY_ITINERARY_START_TIME",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = errorCode
                    )
                )
            }
        }
    }

    override fun onApiSuccess(
        data: JSONObject,
        code: Int)
    {
        when(mode) {
            0 -> {
                // The handlers run as coroutines in viewModelScope, so they are cancelled once the
                // view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.handleFindFlightsSuccess(data)
                }
            }
            1 -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleAddItinerarySuccess(data)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    viewModel.handleModifyStartTimeSuccess(data)
                }
            }
        }
    }

    /**
     * HTTP failures produce the same messages as onApiError, one per mode.
     */
    override fun onHttpError(
        message: String,
        errorCode: Int)
    {
        when(mode) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = errorCode
                    )
                )
            }
            1 -> {
                // message and errorCode are passed by position here, so they fill the
                // constructor's third and fourth parameters.
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "POST_FLIGHT_ADD_ITINERARY",
                        isSuccess = false,
                        message,
                        errorCode
                    )
                )
            }
            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(
                        apiType = "PUT_MODIFY_ITINERARY_START_TIME",
                        isSuccess = false,
                        errorMessage = message,
                        errorCode = errorCode
                    )
                )
            }
        }
    }
}
