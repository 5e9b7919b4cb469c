/*
 * Handles leaving a shared schedule. It removes the matching itinerary from
 * ItineraryListDataService on the IO dispatcher, then emits a DELETE_TRAVEL_SCHEDULE_QUIT success
 * message.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItineraryListFragmentViewModel.handleQuitTravelScheduleSuccess(request: QuitTravelScheduleRequest) {
    return withContext(Dispatchers.IO) {
        // The quit request carries the schedule id in travelScheduleId, whereas the delete request
        // names the field id.
        ItineraryListDataService.removeItineraryById( request.travelScheduleId)
    }.let {
        _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE_QUIT, true, ""))
    }
}
