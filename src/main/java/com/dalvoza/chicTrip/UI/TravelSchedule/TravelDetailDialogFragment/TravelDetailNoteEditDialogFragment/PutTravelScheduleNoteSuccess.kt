/*
 * Handles a successful save of a schedule-level note. It runs PutTravelScheduleNoteUpdate on the
 * IO dispatcher, then reports success to the status listener with the PUT_TRAVEL_SCHEDULE_NOTE
 * tag.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleNoteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PutTravelScheduleNoteSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val data: JSONObject,
    private val request: PutTravelScheduleNoteRequest
) {

    suspend fun onApiSuccess() {
        withContext(Dispatchers.IO) {
            PutTravelScheduleNoteUpdate(
                data,
                model,
                request
            ).update()
        }

        // Unlike the get handlers, no reloadTravelSchedule call comes before this. The listener is
        // notified only after the IO update has returned.
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "PUT_TRAVEL_SCHEDULE_NOTE",
                true,
                ""
            )
        )

    }

}
