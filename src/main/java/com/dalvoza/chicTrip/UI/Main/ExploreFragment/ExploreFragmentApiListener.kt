/*
 * Routes the outcome of a nearby-POI request back into the view model: success goes to
 * handleNearbyPoiSuccess together with the original request, while API and HTTP errors are both
 * sent as failed ApiMessageModel events under the same tag.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

class ExploreFragmentApiListener(
    private val viewModel: ExploreFragmentViewModel,
    private val request: GetPoiByNearbyRequest,
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(response: JSONObject, httpCode: Int) {
        // viewModelScope ties the success handling to the view model's lifetime, so it is
        // cancelled once the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.handleNearbyPoiSuccess(response, viewModel, request)
        }
    }
    override fun onApiError(response: JSONObject, message: String, errorCode: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_POIS_BY_CONDITION", false, message, errorCode))
    }
    override fun onHttpError(message: String, httpCode: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_POIS_BY_CONDITION", false, message, httpCode))
    }
}
