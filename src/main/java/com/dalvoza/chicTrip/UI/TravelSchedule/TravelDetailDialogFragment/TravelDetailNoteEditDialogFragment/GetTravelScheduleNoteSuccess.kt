/*
 * Handles a successful fetch of a schedule-level note. GetTravelScheduleNoteUpdate stores the note
 * from the response on the IO dispatcher. Then the schedule with the request's id is reloaded, and
 * the status listener gets a success message tagged GET_TRAVEL_SCHEDULE_NOTE.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleNoteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GetTravelScheduleNoteSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val request: GetTravelScheduleNoteRequest,
    private val data: JSONObject
) {

    suspend fun onApiSuccess() {
        withContext(Dispatchers.IO) {
            GetTravelScheduleNoteUpdate(
                data,
                model,
                request
            ).update()
        }

        // This is reached only once the IO update has returned, because withContext suspends the
        // caller until its block completes.
        model.reloadTravelSchedule(request.id)
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "GET_TRAVEL_SCHEDULE_NOTE",
                true,
                ""
            )
        )

    }

}
