/*
 * Handles a successful schedule delete. It removes the itinerary with the request's id from
 * ItineraryListDataService on the IO dispatcher, then emits a success message for
 * DELETE_TRAVEL_SCHEDULE.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItineraryListFragmentViewModel.handleDeleteTravelScheduleSuccess(request: DeleteTravelScheduleRequest) {
    return withContext(Dispatchers.IO) {
        ItineraryListDataService.removeItineraryById(request.id)
    }.let {
        // This runs only after removeItineraryById has returned, so a listener that reloads the
        // list on this message does so after the removal call.
        _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE, true, ""))
    }
}
