/*
 * Receives the outcome of the flight location request and routes it to the view model. On success,
 * the returned JSON goes to callGetSearchFlightLocationApi inside a coroutine on viewModelScope.
 * The API-error path and the HTTP-error path both publish an ApiMessageModel. Each one is tagged
 * GET_SKYSCANNER_GET_FLIGHT_LOCATIONS, with false, the message and the status code.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class FlightLocationApiListener(
    private val viewModel: FlightAirportSearchFragmentViewModel
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, statusCode: Int) {
        viewModel.viewModelScope.launch {
            viewModel.callGetSearchFlightLocationApi(data)
        }
    }
    override fun onApiError(data: JSONObject, message: String, statusCode: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                "GET_SKYSCANNER_GET_FLIGHT_LOCATIONS",
                false,
                message,
                statusCode
            )
        )
    }

    /**
     * Publishes the same shape as onApiError, so observers can tell the two failures apart only by
     * message and status code.
     */
    override fun onHttpError(message: String, statusCode: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                "GET_SKYSCANNER_GET_FLIGHT_LOCATIONS",
                false,
                message,
                statusCode
            )
        )
    }
}
