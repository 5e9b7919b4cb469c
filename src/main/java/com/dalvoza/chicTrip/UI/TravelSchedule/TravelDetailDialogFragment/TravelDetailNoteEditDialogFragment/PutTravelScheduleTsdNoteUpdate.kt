/*
 * Passes a saved detail-entry note to the note editor, together with the entry id from the
 * response and the day the entry belongs to.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleTSDNoteRequest
import org.json.JSONObject

class PutTravelScheduleTsdNoteUpdate(
    private val data: JSONObject,
    private val model: TravelDetailFragmentViewModel,
    private val request: PutTravelScheduleTSDNoteRequest,
    private val day: Int
) {

    fun update() {
        // Here "data" holds an entry id as a Long. The editor receives it alongside the full
        // request instead of separate ids.
        val tsdId = JsonObjectService.getLong(data, "data")

        model.noteEditor.updateTravelScheduleTSDNote(request, tsdId, day)

    }

}
