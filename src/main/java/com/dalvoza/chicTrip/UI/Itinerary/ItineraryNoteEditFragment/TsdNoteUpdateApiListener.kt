/*
 * Follows the same reporting flow as the itinerary note listener, but for a note attached to one
 * schedule entry. It is tagged with the detail note endpoint and updates the local entry that
 * matches the stored day and tsdId.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * day, tsdId and note are captured when the request is made and are used only after a success
 * response, to locate and update the local entry.
 */
class TsdNoteUpdateApiListener(val viewModel: ItineraryNoteEditFragmentViewModel, val day: Int, val tsdId: String, val note: String) : OnApiListener<JSONObject> {
    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE, false, message, code))
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        // The response body is included as a string, which the HTTP error case has no body to
        // supply.
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE, false, message, code, data.toString()))
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // Success is reported only after the local write on the IO dispatcher has returned.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The sno from the response's data field goes to the service along with day and
                // tsdId so it can find the entry to change.
                val sno = JsonObjectService.getLong(data, "data")
                with(ItineraryDataServiceExtension) {
                    viewModel.itineraryDataService.updateItineraryTSDNote(sno, day, tsdId, note)}}
            viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE, true, ""))}
    }

}
