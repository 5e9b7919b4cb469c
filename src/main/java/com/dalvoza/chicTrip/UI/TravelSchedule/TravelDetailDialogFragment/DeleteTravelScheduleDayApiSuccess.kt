/*
 * Handles a successful delete-day response by running deleteTravelScheduleDayUpdate on the IO
 * dispatcher, so the caller suspends until the schedule's update time has been stored.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDayRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

//刪除 行程細節 天數 API成功
suspend fun TravelDetailFragmentViewModel.deleteTravelScheduleDayApiSuccess(
    json: JSONObject,
    request: DeleteTravelScheduleDayRequest
) {
    withContext(Dispatchers.IO) {
        deleteTravelScheduleDayUpdate(json, request)
    }
}
