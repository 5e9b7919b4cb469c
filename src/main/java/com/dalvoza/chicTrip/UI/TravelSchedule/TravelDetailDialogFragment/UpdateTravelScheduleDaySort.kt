/*
 * Handles a successful day-sort response on Dispatchers.IO. It records
 * PUT_TRAVEL_SCHEDULE_DAY_SORT in mApi, then writes the returned update time for the schedule
 * keyed by request.id.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun TravelDetailFragmentViewModel.updateTravelScheduleDaySort(
    data: JSONObject,
    request: PutTravelScheduleDaySortRequest
) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        mApi = "PUT_TRAVEL_SCHEDULE_DAY_SORT"
        // The long under "data" is passed unchanged to ItineraryListDataService and then to
        // updateDBTravelScheduleUpdateTime. This keeps the cached itinerary list and the stored
        // schedule on the same update time.
        JsonObjectService.getLong(data, "data").let {
            ItineraryListDataService.updateItineraryUpdateTimeById(request.id, it)
            updateDBTravelScheduleUpdateTime(request.id, it)
        }
    }
}
