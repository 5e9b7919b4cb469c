/*
 * After a station is added to a schedule, reads the Long in the reply's "data" field into
 * itineraryId. That same value goes to updateDBTravelScheduleUpdateTime and to
 * ItineraryListDataService for the request's schedule id. Success is then reported without a
 * section.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.postItineraryAddiRentStationToTsdApiOnApiSuccess(dataJson: JSONObject, request: PostItineraryAddiRentStationToTSDRequest) {
    withContext(Dispatchers.IO) {
        // itineraryId is a view model field, so the value stays available after this call returns.
        itineraryId = JsonObjectService.getLong(dataJson, "data")
        updateDBTravelScheduleUpdateTime(request.travelScheduleId, itineraryId)
        ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, itineraryId)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.POST_ITINERARY_ADD_IRENT_STATION_TO_TSD, isSuccess = true, ""))
}
