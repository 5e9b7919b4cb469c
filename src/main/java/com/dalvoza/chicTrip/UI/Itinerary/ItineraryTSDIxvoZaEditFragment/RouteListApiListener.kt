/*
 * Receives the results of the two route GET requests for one routeId. On success the matching
 * handler runs in viewModelScope with that routeId. On failure a message tagged with the request
 * name goes onto _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

// apiType 0：路段明細清單，其他：路段清單
class RouteListApiListener(
    private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel,
    private val routeId: String,
    private val apiType: Int
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(o: JSONObject, code: Int) {
        val data = o as JSONObject
        when (apiType) {
            // The handler gets the routeId given at construction alongside the JSON, since the
            // response is parsed apart from the request.
            0 -> viewModel.viewModelScope.launch { TsdRouteDetailSuccessHandler(data, viewModel, routeId)() }
            else -> viewModel.viewModelScope.launch { TsdRouteListSuccessHandler(data, viewModel, routeId)() }
        }
    }

    override fun onApiError(o: JSONObject, message: String, errorCode: Int) {
        when (apiType) {
            // Keeps the error body as a JSON string; onHttpError has none to keep.
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_TSD_ROUTE_DETAIL_LIST", false, message, errorCode, (o as JSONObject).toString()))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_TSD_ROUTE_LIST", false, message, errorCode, (o as JSONObject).toString()))
        }
    }

    override fun onHttpError(message: String, errorCode: Int) {
        when (apiType) {
            0 -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_TSD_ROUTE_DETAIL_LIST", false, message, errorCode))
            else -> viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_TSD_ROUTE_LIST", false, message, errorCode))
        }
    }
}
