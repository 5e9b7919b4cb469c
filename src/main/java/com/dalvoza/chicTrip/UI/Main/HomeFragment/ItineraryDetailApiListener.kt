/*
 * Delivers the itinerary-detail response to the view model. Success runs
 * callGetItineraryDetailApiOnSuccess in viewModelScope with the lazily built ItineraryDataService,
 * and both kinds of failure post a failed ApiMessageModel tagged GET_ITINERARY_DETAIL.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

class ItineraryDetailApiListener(
    val viewModel: HomeFragmentViewModel,
    val itineraryDataService: kotlin.Lazy<ItineraryDataService>
) : OnApiListener<JSONObject> {

    /**
     * The Lazy is passed on unread, so the service is built only if the handler needs it.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        viewModel.viewModelScope.launch {
            viewModel.callGetItineraryDetailApiOnSuccess(data, itineraryDataService)
        }
    }

    /**
     * Unlike onHttpError, this keeps the response body as a string in the report.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel("GET_ITINERARY_DETAIL", false, message, code, data.toString())
        )
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel("GET_ITINERARY_DETAIL", false, message, code)
        )
    }
}
