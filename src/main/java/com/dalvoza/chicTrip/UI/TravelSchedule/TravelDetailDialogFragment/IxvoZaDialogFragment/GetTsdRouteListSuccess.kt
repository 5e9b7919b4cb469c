/*
 * Runs the route-list parser on Dispatchers.IO, then reports success. withContext suspends until
 * parsing and posting finish. After that, on the caller's context, it sends a GET_TSD_ROUTE_LIST
 * status with success true. If parsing throws, no status is sent.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTSDRouteListRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun getTsdRouteListSuccess(
    viewModel: TravelDetailFragmentViewModel,
    data: JSONObject,
    getTsdRouteRequestObject: GetTSDRouteListRequest,
    tsdListDataModel: TsdListDataModel
) {
    withContext(Dispatchers.IO) { getTsdRouteListBody(data, getTsdRouteRequestObject, tsdListDataModel, viewModel) }
    viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_TSD_ROUTE_LIST", true, ""))
}
