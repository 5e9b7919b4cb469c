/*
 * Routes the results of two different requests back to the rent-car map view model, chosen by the
 * kind passed at construction. Kind 0 handles the nearby-station search by GPS, and any other
 * value handles the deep-link request. On success, the matching handler is launched in the view
 * model's scope. API errors and HTTP errors both report a failed status whose apiType string names
 * the request, so a status consumer can tell the two apart.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The private no-argument constructor means each instance comes from the two-argument constructor,
 * so viewModel is always set before a callback runs.
 */
class RentCarMapApiListener private constructor(
) : OnApiListener<JSONObject> {

    private lateinit var viewModel: RentCarMapFragmentViewModel

    /**
     * Only 0 selects the nearby-station request; every other value, not just 1, selects the
     * deep-link request.
     */
    private var kind: Int = 0

    constructor(
        viewModel: RentCarMapFragmentViewModel,
        kind     : Int
    ) : this() {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun onApiSuccess(
        data: JSONObject,
        code: Int
    ) {
        data as JSONObject

        // For example, a listener built with kind 2 still takes the else branch and treats the
        // response as deep-link data.
        if (kind == 0) {
            viewModel.viewModelScope.launch {
                callPostNearByiRentStationByGPSApiSuccess(data, viewModel)
            }
        } else {
            viewModel.viewModelScope.launch {
                getIRentDeepLinkApiSuccess(viewModel, data)
            }
        }
    }

    override fun onApiError(
        data: JSONObject,
        message: String,
        code: Int
    ) {
        data as JSONObject

        // Unlike the TSD listener, these reports leave out responseData, so the body carried in
        // data is not passed on.
        if (kind == 0) {
            viewModel.mApiStatusListener.onApiStatus(
                apiMessageModel = ApiMessageModel(
                            apiType         = "POST_NEARBY_IRENT_STATION_BY_GPS",
                            isSuccess   = false,
                            errorMessage     = message,
                            errorCode        = code
                )
            )
        } else {
            viewModel.mApiStatusListener.onApiStatus(
                apiMessageModel = ApiMessageModel(
                            apiType         = "GET_IRENT_APP_DEEP_LINK",
                            isSuccess   = false,
                            errorMessage     = message,
                            errorCode        = code
                )
            )
        }
    }

    override fun onHttpError(
        message: String,
        code: Int
    ) {
        // Uses the same kind-to-apiType mapping as onApiError, so a consumer sees the same tag
        // whether the failure came from the server response or from the HTTP layer.
        if (kind == 0) {
            viewModel.mApiStatusListener.onApiStatus(
                apiMessageModel = ApiMessageModel(
                            apiType         = "POST_NEARBY_IRENT_STATION_BY_GPS",
                            isSuccess   = false,
                            errorMessage     = message,
                            errorCode        = code
                )
            )
        } else {
            viewModel.mApiStatusListener.onApiStatus(
                apiMessageModel = ApiMessageModel(
                            apiType         = "GET_IRENT_APP_DEEP_LINK",
                            isSuccess   = false,
                            errorMessage     = message,
                            errorCode        = code
                )
            )
        }
    }
}
