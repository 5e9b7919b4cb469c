package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Answer of the older home's POI search (nearby or keyword): a success merges the page into the map
 * list (handleNearbyPoiSuccess); a failure is reported as GET_POIS_BY_CONDITION.
 */
class PoiResponseCallback(
    private val model: HomeFragmentViewModel,
    private val request: GetPoiByNearbyRequest
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, type: Int) {
        model.viewModelScope.launch {
            model.handleNearbyPoiSuccess(data, model, request)
        }
    }

    override fun onApiError(data: JSONObject, message: String, statusCode: Int) {
        model._ApiMessageModel.onNext(ApiMessageModel("GET_POIS_BY_CONDITION", false, message, statusCode))
    }

    override fun onHttpError(message: String, statusCode: Int) {
        model._ApiMessageModel.onNext(ApiMessageModel("GET_POIS_BY_CONDITION", false, message, statusCode))
    }
}
