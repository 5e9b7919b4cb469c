/*
 * Handles a successful refresh of one schedule's info. It reads the response's "data" object,
 * hands it to ItineraryListDataService, and then emits a GET_UPDATE_TRAVEL_SCHEDULE_INFO success
 * message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItinerarySettingDialogFragmentViewModel.onGetUpdateTravelScheduleInfoApiSuccess(
    data: JSONObject
) {
    withContext(Dispatchers.IO) {
        val jsonObject = JsonObjectService.getJsonObject(data, "data")
        // This relies on itineraryId already holding the schedule's id. After a create,
        // onPostTravelScheduleAddV2ApiSuccess sets it.
        ItineraryListDataService.updateItineraryByGetUpdateTravelScheduleInfoApi(
            itineraryId,
            jsonObject
        )
    }
    // The message is emitted only after the IO block has finished the update.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_UPDATE_TRAVEL_SCHEDULE_INFO",
            true,
            ""
        )
    )
}
