/*
 * Handles the callbacks of the GPS request: a failure becomes an ApiMessageModel tagged
 * GET_ADD_TSD_GPS on the view model's _ApiMessageModel, and a success hands the response and the
 * original GetTsdGPSRequest to getAddTsdGpsApiSuccess in viewModelScope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTsdGPSRequest
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.lifecycle.viewModelScope

/**
 * request is held only so it can be passed to the success handler along with the response.
 */
class ItineraryDetailGpsListener(private val viewModel: ItineraryDetailFragmentViewModel, private val request: GetTsdGPSRequest) : OnApiListener<JSONObject> {
    override fun onApiError(response: JSONObject, message: String, code: Int) {
        response as JSONObject
        viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_ADD_TSD_GPS", false, message, code, response.toString()))
    }

    override fun onApiSuccess(response: JSONObject, code: Int) {
        response as JSONObject
        viewModel.viewModelScope.launch { getAddTsdGpsApiSuccess(viewModel, response, request) }
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(
                "GET_ADD_TSD_GPS", false, message, code)
        )
    }
}
