/*
 * Reports the outcome of the trip API calls back to RideServiceTripStateFragmentViewModel.
 * Successes of kinds 0 to 2 go to a handler on the view model, run in a coroutine in its
 * viewModelScope. The finish success and every failure are instead sent at once through
 * mApiStatusListener, as an ApiMessageModel tagged with the call's name. owner is typed Any, but
 * every branch casts it to the view model, so any other owner throws ClassCastException on the
 * first callback.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

// listenerKind picks the trip API this listener reports for:
// 0 cancel trip, 1 polling job, 2 confirm trip, anything else trip finish.
class RideServiceTripApiListener(
    val owner: Any,
    private val listenerKind: Int,
) : OnApiListener<JSONObject> {
    /**
     * Launching in viewModelScope ties each handler to the view model's lifetime, so a result that
     * arrives after the view model is cleared is dropped. The success status for the finish call
     * carries an empty message and no code.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        when (listenerKind) {
            // Cancel success needs no payload, so data and code are not passed on.
            0 -> {
                val target = owner as RideServiceTripStateFragmentViewModel
                target.viewModelScope.launch { target.handleDeleteYoxiCancelTripSuccess() }
            }

            1 -> {
                // The response body is handed to the handler as is, with no parsing here.
                val jsonObject = data
                val target = owner as RideServiceTripStateFragmentViewModel
                target.viewModelScope.launch { target.handleGetYoxiPollingJobSuccess(jsonObject) }
            }

            2 -> {
                val jsonObject = data
                val target = owner as RideServiceTripStateFragmentViewModel
                target.viewModelScope.launch { target.handlePostYoxiConfirmTripSuccess(jsonObject) }
            }

            else -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "PUT_YOXI_RIDE_TRIP_FINISH", true, ""
                    )
                )
            }
        }
    }

    /**
     * The server answered with an error, and only message and code are forwarded, with the success
     * flag false. data is ignored. The tags match the ones used on success, so the status listener
     * can pair both outcomes of one call.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (listenerKind) {
            0 -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_YOXI_CANCEL_TRIP", false, message, code
                    )
                )
            }

            1 -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_YOXI_POLLING_JOB", false, message, code
                    )
                )
            }

            2 -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_YOXI_CONFIRM_TRIP", false, message, code
                    )
                )
            }

            else -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "PUT_YOXI_RIDE_TRIP_FINISH", false, message, code
                    )
                )
            }
        }
    }

    /**
     * A transport failure with no body is reported with the same tag and shape as onApiError, so a
     * status listener cannot tell the two kinds of failure apart.
     */
    override fun onHttpError(message: String, code: Int) {
        when (listenerKind) {
            0 -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "DELETE_YOXI_CANCEL_TRIP", false, message, code
                    )
                )
            }

            1 -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_YOXI_POLLING_JOB", false, message, code
                    )
                )
            }

            2 -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_YOXI_CONFIRM_TRIP", false, message, code
                    )
                )
            }

            else -> {
                (owner as RideServiceTripStateFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "PUT_YOXI_RIDE_TRIP_FINISH", false, message, code
                    )
                )
            }
        }
    }
}
