/*
 * Parses the edit-info response into editState on the IO dispatcher and, only after that finishes,
 * pushes an ApiMessageModel tagged GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO with flag true, so
 * listeners see the filled state.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryTSDEditFragmentViewModel.loadTsdEditInfo(
    data: JSONObject
) {
    withContext(Dispatchers.IO) {
        parseTsdEditInfo(data)
    }

    _ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO",
            true,
            ""
        )
    )
}
