/*
 * Handles a successful itinerary date change by storing the new update time from the response's
 * data field, then pushing a success message tagged PUT_MODIFY_ITINERARY_START_TIME to the view
 * model's subject.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateUpdateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun putModifyItineraryStartTimeApiSuccess(
    response: JSONObject,
    viewModel: FlightDetailFragmentViewModel
) {
    // 更新更新時間
    withContext(Dispatchers.IO) {
        val updateTime = JsonObjectService.getLong(response, "data")
        // Runs on the IO dispatcher and finishes before the message is sent, so later requests
        // read the refreshed update time.
        viewModel.itineraryDataService.updateUpdateTime(updateTime)
    }
    // 發送 api 訊息
    viewModel._ApiMessageModel.onNext(
        ApiMessageModel("PUT_MODIFY_ITINERARY_START_TIME", true, "")
    )
}
