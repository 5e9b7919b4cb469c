/*
 * Copies the pickup and return times from a successful response's data object into the view model,
 * then publishes a success message tagged GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun IxvoZaSupportFragmentViewModel.getPickupTimeAndReturnTimeByCurrentTimeApiSuccess(
    json: JSONObject
) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(json, "data").apply {
            // Both values are read from the nested data object through this, not from the
            // top-level response.
            pickupAddress = JsonObjectService.getString(this, "pickupTime")
            returnAddress = JsonObjectService.getString(this, "returnTime")
        }
    }
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME",
            true,
            ""
        )
    )
}
