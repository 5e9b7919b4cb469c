/*
 * Handles a successful day-sort response by suspending the caller while daySortUpdateTime runs on
 * the IO dispatcher, passing the possibly null request through unchanged.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.daySortApiSuccess(
    response: JSONObject,
    request: PutTravelScheduleDaySortRequest?
) {
    withContext(Dispatchers.IO){
        daySortUpdateTime(response, request)
    }
}
