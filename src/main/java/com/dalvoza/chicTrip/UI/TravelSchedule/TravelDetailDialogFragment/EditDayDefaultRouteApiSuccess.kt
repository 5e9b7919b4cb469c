/*
 * Handles a successful default-route edit by suspending the caller while
 * editDayDefaultRouteUpdateTime parses and stores the server's update time on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditDayDefaultRouteRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.editDayDefaultRouteApiSuccess(
    response: JSONObject,
    request: PutTravelScheduleDetailEditDayDefaultRouteRequest
) {
    withContext(Dispatchers.IO){
        editDayDefaultRouteUpdateTime(response, request)
    }
}
