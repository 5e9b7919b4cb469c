/*
 * Turns the four calls' outcomes into view-model work. A success body goes to the matching parse
 * function, run in viewModelScope, while any failure is reported straight away as a false
 * ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment.RideHailingServiceFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Listener of the YOXI calls of the ride-hailing screen; [kind] picks the call: 0 polling job,
 * 1 trip info, 2 confirm trip, 3 driving route. Every outcome reaches the view model's
 * mApiStatusListener under the call's api type.
 */
class RideHailingApiListener(private val viewModel: RideHailingServiceFragmentViewModel, private val kind: Int) :
    OnApiListener<JSONObject> {

    /**
     * Computed on each read. Any kind other than 0, 1 or 2 counts as the driving route, so kind 3
     * or kind 7 both give POST_YOXI_DRIVING_ROUTE.
     */
    private val apiType: String
        get() = when (kind) {
            0 -> "GET_YOXI_POLLING_JOB"
            1 -> "GET_YOXI_GET_TRIP_INFO"
            2 -> "POST_YOXI_CONFIRM_TRIP"
            else -> "POST_YOXI_DRIVING_ROUTE"
        }

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        // Launching in viewModelScope ties the parsing to the view model, and the work is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> getYoxiPollingJobSuccess(viewModel, data)
                1 -> getYoxiTripInfoSuccess(viewModel, data)
                2 -> postYoxiConfirmTripSuccess(viewModel, data)
                else -> postYoxiDrivingRouteSuccess(viewModel, data)
            }
        }
    }

    /**
     * The error body is dropped; only the message and the code travel on.
     */
    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
    }
}
