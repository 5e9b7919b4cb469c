/*
 * Turns each result of the trip-rating call into an ApiMessageModel. Success reports true with an
 * empty message. An API error or an HTTP failure reports false with the server's message and the
 * HTTP code, so the dialog tells the outcomes apart only by that flag and message.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener

import org.json.JSONObject

/**
 * Listener for the trip-rating request; every outcome is reported to viewModel.mApiStatusListener
 * and tagged with PUT_YOXI_RIDE_RATING_TRIP, which GalnoLixDialogFragment.onApiStatus handles.
 */
class ApiResponseHandler(private val viewModel: GalnoLixDialogFragmentViewModel, private val kind: Int) :
    OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, httpCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("PUT_YOXI_RIDE_RATING_TRIP", true, ""))
    }

    /**
     * The error's JSON body is not passed on.
     */
    override fun onApiError(data: JSONObject, message: String, httpCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("PUT_YOXI_RIDE_RATING_TRIP", false, message, httpCode)
        )
    }

    override fun onHttpError(message: String, httpCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("PUT_YOXI_RIDE_RATING_TRIP", false, message, httpCode)
        )
    }
}
