/*
 * Handles a successful quit from a schedule: on the IO dispatcher, it is removed from the local
 * itinerary list by travelScheduleId, as a delete is, and then DELETE_TRAVEL_SCHEDULE_QUIT is
 * emitted.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyItineraryFragmentViewModel.quitTravelScheduleOnApiSuccess(request: QuitTravelScheduleRequest) {
    withContext(Dispatchers.IO) {
        ItineraryListDataService.removeItineraryById(request.travelScheduleId)
    }
    // The separate tag lets observers tell a quit apart from a delete.
    _ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE_QUIT", true, ""))
}
