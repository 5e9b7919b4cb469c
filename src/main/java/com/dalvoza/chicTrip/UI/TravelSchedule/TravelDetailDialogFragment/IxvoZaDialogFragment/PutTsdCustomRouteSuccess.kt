/*
 * Moves the custom-route save handling onto Dispatchers.IO and suspends until the body has updated
 * the stores and issued the refetch. Unlike the route-list wrapper, it reports no API status
 * itself.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDCustomRouteRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun putTsdCustomRouteSuccess(viewModel: TravelDetailFragmentViewModel, data: JSONObject, putSetTSDCustomRouteRequest: PutSetTSDCustomRouteRequest, endTsd: TsdListDataModel) {
    withContext(Dispatchers.IO) { putTsdCustomRouteBody(data, putSetTSDCustomRouteRequest, viewModel, endTsd) }
}
