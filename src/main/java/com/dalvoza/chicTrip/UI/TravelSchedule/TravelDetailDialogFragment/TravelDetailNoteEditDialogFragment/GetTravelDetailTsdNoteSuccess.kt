/*
 * Handles a successful fetch of one detail entry's note. The response JSON, the request ids and
 * the day go to GetTravelDetailTsdNoteUpdate, which runs on the IO dispatcher. After that, the
 * schedule is reloaded and the status listener is told the call succeeded.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleTSDNoteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GetTravelDetailTsdNoteSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val request: GetTravelScheduleTSDNoteRequest,
    private val data: JSONObject,
    private val day: Int
) {

    suspend fun onApiSuccess() {
        withContext(Dispatchers.IO) {
            GetTravelDetailTsdNoteUpdate(
                data,
                model,
                day,
                request
            ).update()
        }

        // This runs only after the IO block finishes, because withContext suspends until its block
        // returns. So the reload always follows the note write.
        model.reloadTravelSchedule(request.travelScheduleId)
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE",
                true,
                ""
            )
        )
    }

}
