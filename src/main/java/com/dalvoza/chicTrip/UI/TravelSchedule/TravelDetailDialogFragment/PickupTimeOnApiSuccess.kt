package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun pickupTimeOnApiSuccess(model: TravelDetailFragmentViewModel, response: JSONObject) {
    // Parsing runs on IO, and withContext returns only when the block finishes, so the status
    // below follows both times being set.
    withContext(Dispatchers.IO) {
        val data =
            JsonObjectService.getJsonObject(
                response,
                "data"
            )
        model.pickupTime = JsonObjectService.getString(data, "pickupTime")
        model.returnTime = JsonObjectService.getString(data, "returnTime")
    }
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME", true, ""))
}
