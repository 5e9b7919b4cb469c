/*
 * Stores the note text from a schedule-note response in the note editor, under the schedule id
 * carried by the request.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleNoteRequest
import org.json.JSONObject

class GetTravelScheduleNoteUpdate(
    private val data: JSONObject,
    private val model: TravelDetailFragmentViewModel,
    private val request: GetTravelScheduleNoteRequest
) {


    fun update() {
        val note = JsonObjectService.getString(data, "data")

        // Unlike the detail-entry variant, no day or entry id is passed, so the note is tied only
        // to the schedule id.
        model.noteEditor.updateTravelScheduleNote(request.id, note)
    }


}
