/*
 * Handles a successful detail-sort response by suspending the caller while detailSortUpdateTime
 * stores the server's update time on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.detailSortApiSuccess(
    response: JSONObject,
    request: PutTravelScheduleDetailSortRequest
) {
    withContext(Dispatchers.IO){
        detailSortUpdateTime(response, request)
    }
}
