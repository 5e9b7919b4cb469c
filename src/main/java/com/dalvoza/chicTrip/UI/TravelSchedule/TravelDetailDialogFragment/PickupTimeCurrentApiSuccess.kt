package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Success handler for the "current" pickup/return time API — copies both timestamps
 * from the response data into the fragment [model].
 */
internal class PickupTimeCurrentApiSuccess(
    private val model: TravelDetailFragmentViewModel,
    private val data: JSONObject
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val pickupData = JsonObjectService.getJsonObject(data, "data")

            // Both times come from the same data object, and the listener below is called only
            // after both are assigned.
            model.pickupTime = JsonObjectService.getString(pickupData, "pickupTime")
            model.returnTime = JsonObjectService.getString(pickupData, "returnTime")
        }

        // Runs on the caller's dispatcher once the IO block returns.
        model.mApiStatusListener.onApiStatus(
            ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", true, "")
        )
    }
}
