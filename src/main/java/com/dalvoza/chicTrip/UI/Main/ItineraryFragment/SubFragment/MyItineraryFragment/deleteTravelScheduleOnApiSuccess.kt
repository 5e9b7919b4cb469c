/*
 * Handles a successful delete: on the IO dispatcher, the schedule whose id was in the request is
 * removed from the shared itinerary list, and then DELETE_TRAVEL_SCHEDULE is emitted.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyItineraryFragmentViewModel.deleteTravelScheduleOnApiSuccess(request: DeleteTravelScheduleRequest) {
    withContext(Dispatchers.IO) {
        ItineraryListDataService.removeItineraryById(request.id)
    }
    // This is sent after the removal completes, so listeners read a list without it.
    _ApiMessageModel.onNext(ApiMessageModel("DELETE_TRAVEL_SCHEDULE", true, ""))
}
