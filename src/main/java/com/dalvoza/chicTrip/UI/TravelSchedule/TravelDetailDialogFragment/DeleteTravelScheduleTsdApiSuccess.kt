/*
 * Handles a successful delete-detail response by switching to the IO dispatcher and suspending
 * until deleteTravelScheduleTsdUpdate has applied the returned update time.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDetailDeleteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

//刪除 行程細節 API成功
suspend fun TravelDetailFragmentViewModel.deleteTravelScheduleTsdApiSuccess(
    json: JSONObject,
    request: DeleteTravelScheduleDetailDeleteRequest
) {
    withContext(Dispatchers.IO) {
        deleteTravelScheduleTsdUpdate(json, request)
    }
}
