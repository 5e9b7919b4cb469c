/*
 * Relays the outcome of the request that adds a rental station to a TSD back to the rent-car map
 * view model. The listener holds the view model and the request that was sent. On success it
 * launches the success handler in the view model's scope and passes it both the response and that
 * request. On either failure path it reports a failed status tagged with the fixed apiType string.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The no-argument constructor is private, so every instance comes from the two-argument
 * constructor below, and both lateinit fields are set before any callback reads them.
 */
class AddRentStationToTsdApiListener private constructor(
) : OnApiListener<JSONObject> {
    private lateinit var viewModel: RentCarMapFragmentViewModel

    private lateinit var request: PostItineraryAddiRentStationToTSDRequest

    constructor(
        viewModel: RentCarMapFragmentViewModel,
        request: PostItineraryAddiRentStationToTSDRequest
    ) : this() {
        this.viewModel = viewModel
        this.request = request
    }

    override fun onApiSuccess(
        data: JSONObject,
        code: Int
    ) {
        data as JSONObject

        // The handler runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModel.viewModelScope.launch {
            callPostItineraryAddiRentStationToTSDApiSuccess(viewModel, data, request)
        }
    }

    override fun onApiError(
        data: JSONObject,
        message: String,
        code: Int
    ) {
        data as JSONObject

        // API-level errors attach the response body as text in responseData, while onHttpError
        // below reports only the message and code.
        viewModel.mApiStatusListener.onApiStatus(apiMessageModel = ApiMessageModel(
                        apiType         = "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                        isSuccess   = false,
                        errorMessage     = message,
                        errorCode        = code,
                        responseData = data.toString()
            )
        )
    }

    override fun onHttpError(
        message: String,
        code: Int
    ) {
        viewModel.mApiStatusListener.onApiStatus(apiMessageModel = ApiMessageModel(
                        apiType         = "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD",
                        isSuccess   = false,
                        errorMessage     = message,
                        errorCode        = code
            )
        )
    }
}
