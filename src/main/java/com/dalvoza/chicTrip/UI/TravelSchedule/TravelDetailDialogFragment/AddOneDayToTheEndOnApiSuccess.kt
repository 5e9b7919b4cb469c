/*
 * Runs the view model's inner add-one-day handling for a successful add-day response on the IO
 * dispatcher, suspending the caller until it completes.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.addOneDayToTheEndOnApiSuccess(
    response: JSONObject,
    request: PostTravelScheduleAddOneDayToTheEndRequest
) {
    // withContext returns only after the inner call finishes, so code after this call sees its
    // effects.
    withContext(Dispatchers.IO) {
        this@addOneDayToTheEndOnApiSuccess.addOneDayToTheEndInner(response, request)
    }
}
