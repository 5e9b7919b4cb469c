/*
 * Copies the note text from a detail-note response into the view model's note editor. The note is
 * keyed by the day, the schedule id and the entry id taken from the request.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleTSDNoteRequest
import org.json.JSONObject

class GetTravelDetailTsdNoteUpdate(
    private val data: JSONObject,
    private val model: TravelDetailFragmentViewModel,
    private val day: Int,
    private val request: GetTravelScheduleTSDNoteRequest
) {


    fun update() {
        val note = JsonObjectService.getString(data, "data")

        // All three ids come from the original request. Only the note text is read from the
        // response.
        model.noteEditor.updateTravelScheduleTSDNote(day, request.travelScheduleId , request.tsdId , note)
    }


}
