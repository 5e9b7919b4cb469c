/*
 * Handles a successful add-flight response by storing the new update time from its data field
 * through the itinerary data service, then pushing a success message tagged
 * POST_FLIGHT_ADD_ITINERARY to the view model's subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateUpdateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun postFlightAddItineraryApiSuccess(
    response: JSONObject,
    viewModel: FlightDetailFragmentViewModel
) {
    // 更新更新時間
    withContext(Dispatchers.IO) {
        val updateTime = JsonObjectService.getLong(response, "data")
        // withContext returns only after this store, so subscribers see the message after the
        // update time has changed.
        viewModel.itineraryDataService.updateUpdateTime(updateTime)
    }
    // 發送 api 訊息
    viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", true, ""))
}
