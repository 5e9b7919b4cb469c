/*
 * Feeds the results of the destination API calls into the view model, with kind 0 meaning the
 * location search and any other kind the nine-grid destinations. Both error callbacks publish a
 * failed ApiMessageModel on _ApiMessageModel, tagged with the request name for the kind. A success
 * hands the JSON to the matching handler in a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Listener for the destination APIs: kind 0 handles the location search,
 * any other kind the nine-grid destinations of a travel schedule.
 */
class DestinationApiListener(
    private val viewModel: ItineraryDestinationsDialogFragmentViewModel,
    private val kind: Int
) : OnApiListener<JSONObject> {

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        // The arguments are the request tag chosen by kind, false to mark a failure, then the
        // server's message and code.
        val model = ApiMessageModel(
            if (kind == 0) "GET_LOCATION_SEARCH" else "GET_TRAVEL_SCHEDULE_DESTINATION_NINE_GRID",
            false,
            message,
            code
        )
        if (kind == 0) {
            viewModel._ApiMessageModel.onNext(model)
        } else {
            viewModel._ApiMessageModel.onNext(model)
        }
    }

    override fun onApiSuccess(response: JSONObject, l: Int) {
        if (kind == 0) {
            val jsonObject = response as JSONObject
            // The coroutine runs in viewModelScope, so it is cancelled if the view model is
            // cleared before the handler finishes.
            viewModel.viewModelScope.launch {
                handleLocationSearchSuccess(viewModel, jsonObject)
            }
        } else {
            val jsonObject = response as JSONObject
            viewModel.viewModelScope.launch {
                handleTravelScheduleDestinationNineGridSuccess(viewModel, jsonObject)
            }
        }
    }

    /**
     * This builds the same failed model as onApiError, using the HTTP error text and status code
     * as the message and code.
     */
    override fun onHttpError(error: String, statusCode: Int) {
        val model = ApiMessageModel(
            if (kind == 0) "GET_LOCATION_SEARCH" else "GET_TRAVEL_SCHEDULE_DESTINATION_NINE_GRID",
            false,
            error,
            statusCode
        )
        if (kind == 0) {
            viewModel._ApiMessageModel.onNext(model)
        } else {
            viewModel._ApiMessageModel.onNext(model)
        }
    }

}
