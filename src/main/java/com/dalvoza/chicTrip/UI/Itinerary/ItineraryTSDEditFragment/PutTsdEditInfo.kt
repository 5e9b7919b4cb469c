/*
 * Records the save response's update time on the IO dispatcher, then, after that write finishes,
 * pushes an ApiMessageModel tagged PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO with flag true.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryTSDEditFragmentViewModel.putTsdEditInfo(
    data: JSONObject
) {
    withContext(Dispatchers.IO) {
        updateTsdUpdateTime(data)
    }

    _ApiMessageModel.onNext(
        ApiMessageModel(
            "PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO",
            true,
            ""
        )
    )
}
