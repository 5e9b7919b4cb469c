/*
 * Handles a successful save of one detail entry's note. PutTravelScheduleTsdNoteUpdate applies the
 * response, the request and the day on the IO dispatcher. After that, the listener receives a
 * success message tagged PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleTSDNoteRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PutTravelScheduleTsdNoteSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val data: JSONObject,
    private val request: PutTravelScheduleTSDNoteRequest,
    private val day: Int
) {

    suspend fun onApiSuccess() {

        withContext(Dispatchers.IO) {
            PutTravelScheduleTsdNoteUpdate(data, model, request, day).update()
        }

        // As with the schedule-level save, the schedule is not reloaded. This report is the only
        // step that follows once the update finishes.
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE",
                true,
                ""
            )
        )
    }

}
