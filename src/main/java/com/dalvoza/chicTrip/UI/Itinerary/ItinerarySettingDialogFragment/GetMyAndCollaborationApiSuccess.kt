/*
 * Handles a successful response that lists the user's own and collaborative itineraries. It reads
 * the response's "data" array, stores it through ItineraryListDataService, and then emits a
 * GET_MY_AND_COLLABORATION success message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun ItinerarySettingDialogFragmentViewModel.onGetMyAndCollaborationApiSuccess(
    data: JSONObject
) {
    // The list is stored on the IO dispatcher. The success message is emitted only after this
    // block returns, so observers see the stored list.
    withContext(Dispatchers.IO) {
        val jsonArray = JsonObjectService.getJsonArray(data, "data")
        // The second list argument is always an empty array here.
        ItineraryListDataService.setItineraryList(jsonArray, JSONArray())
    }
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_MY_AND_COLLABORATION",
            true,
            ""
        )
    )
}
