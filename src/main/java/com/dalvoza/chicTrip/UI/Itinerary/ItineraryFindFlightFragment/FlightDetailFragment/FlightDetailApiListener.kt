/*
 * Sends the result of one of two itinerary API calls back to FlightDetailFragmentViewModel. kind
 * picks the call: 0 is adding flights to the itinerary, and any other value is changing the
 * itinerary start time. On success, the JSON goes to the matching success function, launched in
 * the view model's coroutine scope. API errors and HTTP errors are both pushed onto the view
 * model's _ApiMessageModel stream as a failed ApiMessageModel, tagged with the call's name and
 * carrying the job id.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class FlightDetailApiListener(private val viewModel:FlightDetailFragmentViewModel, private val kind:Int): OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, jobId: Int) {
        when(kind) {
            0-> {
                viewModel.viewModelScope.launch {
                    postFlightAddItineraryApiSuccess(data, viewModel)
                }
            }
            else -> {
                viewModel.viewModelScope.launch {
                    putModifyItineraryStartTimeApiSuccess(data, viewModel)
                }
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, jobId: Int) {
        when(kind) {
            0-> {
                viewModel._ApiMessageModel
                    .onNext(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", false, message, jobId))
            }
            else-> {
                viewModel._ApiMessageModel
                    .onNext(ApiMessageModel("PUT_MODIFY_ITINERARY_START_TIME", false, message, jobId))
            }
        }
    }

    /**
     * HTTP failures produce the same message as API errors, so the view model's stream sees no
     * difference between the two.
     */
    override fun onHttpError(message: String, jobId: Int) {
        when(kind) {
            0-> {
                viewModel._ApiMessageModel
                    .onNext(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", false, message, jobId))
            }
            else -> {
                viewModel._ApiMessageModel
                    .onNext(ApiMessageModel("PUT_MODIFY_ITINERARY_START_TIME", false, message, jobId))
            }
        }
    }
}
