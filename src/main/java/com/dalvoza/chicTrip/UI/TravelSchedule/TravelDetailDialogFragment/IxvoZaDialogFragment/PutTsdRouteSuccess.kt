/*
 * Runs the route-setting response handling on Dispatchers.IO and returns once the stores are
 * updated and the refetch is issued. It sends no status of its own.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDRouteRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun putTsdRouteSuccess(
    viewModel: TravelDetailFragmentViewModel,
    data: JSONObject,
    putSetTSDRouteRequest: PutSetTSDRouteRequest,
    endTsd: TsdListDataModel
) {
    withContext(Dispatchers.IO) { putTsdRouteBody(data, putSetTSDRouteRequest, viewModel, endTsd) }
}
