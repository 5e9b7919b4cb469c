/*
 * Applies a saved schedule note to the note editor. It pairs the submitted request with the id
 * found in the response.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleNoteRequest
import org.json.JSONObject

class PutTravelScheduleNoteUpdate(
    private val data: JSONObject,
    private val model: TravelDetailFragmentViewModel,
    private val request: PutTravelScheduleNoteRequest
) {


    fun update() {
        // Here the response's "data" field is read as a Long and used as the travel schedule id,
        // not as note text as in the get responses.
        val travelScheduleId = JsonObjectService.getLong(data, "data");

        model.noteEditor.updateTravelScheduleNote(request, travelScheduleId)
    }


}
