/*
 * Reads pickupTime into remarkText and returnTime into note from the response's "data" object on
 * the IO dispatcher, then reports success for this call.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun POIInfoViewModel.onPickupTimeApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        val objData = JsonObjectService.getJsonObject(data, "data")
        remarkText = JsonObjectService.getString(objData, "pickupTime")
        note = JsonObjectService.getString(objData, "returnTime")
    }
    // This runs only after withContext returns, so any listener reacting to it sees both fields
    // already set.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", true, ""))
}
