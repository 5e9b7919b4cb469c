/*
 * Handles a successful edit-info response on Dispatchers.IO. It records
 * PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO in mApi, then applies the long under "data" as the new
 * update time for request.travelScheduleId.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun TravelDetailFragmentViewModel.putTravelDetailEditInfoSuccess(
    data: JSONObject,
    request: PutTravelScheduleDetailEditRequest
) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        mApi = "PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO"
        // The same value goes to the in-memory itinerary list first and then to the database, so
        // both hold one update time for the schedule. Unlike the cover handlers, no listener is
        // notified here.
        JsonObjectService.getLong(data, "data").let {
            ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, it)
            updateDBTravelScheduleUpdateTime(request.travelScheduleId, it)
        }
    }
}
