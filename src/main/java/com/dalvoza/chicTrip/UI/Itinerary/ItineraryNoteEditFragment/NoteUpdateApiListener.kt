/*
 * Receives the result of the itinerary note update request and reports it on the view model's API
 * message stream, tagged with the note endpoint. On success it reads the sno from the response's
 * data field and writes the note into the local itinerary data on the IO dispatcher, and only then
 * reports success.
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

class NoteUpdateApiListener(val viewModel: ItineraryNoteEditFragmentViewModel, val note: String) : OnApiListener<JSONObject> {
    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_NOTE, false, message, code))
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        // Unlike the HTTP error case, this passes the response body along as a string so that
        // observers can inspect it.
        viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_NOTE, false, message, code, data.toString()))
    }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // withContext suspends this coroutine, so the success message is emitted only after the
        // local update returns, back on the view model scope's dispatcher.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val sno = JsonObjectService.getLong(data, "data")
                with(ItineraryDataServiceExtension) {
                    viewModel.itineraryDataService.updateItineraryNote(sno, note)
                }
            }
            viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_NOTE, true, ""))
        }
    }
}
