/*
 * Handles a successful schedule-copy response: on the IO dispatcher, the data object from the
 * response goes to the shared itinerary list store as an update, and then
 * POST_TRAVEL_SCHEDULE_COPY is emitted as a success.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun MyItineraryFragmentViewModel.copyTravelScheduleOnApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(response, "data")
        ItineraryListDataService.updateItineraryByJson(data, JSONArray())
    }
    // This is emitted only after the IO block returns, so observers see the already updated list.
    _ApiMessageModel.onNext(ApiMessageModel("POST_TRAVEL_SCHEDULE_COPY", true, ""))
}
