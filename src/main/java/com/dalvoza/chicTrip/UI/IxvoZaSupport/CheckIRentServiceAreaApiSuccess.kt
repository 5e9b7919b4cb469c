/*
 * Stores the boolean from a successful service-area check response on the view model, then
 * publishes a success message so observers can read it.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun IxvoZaSupportFragmentViewModel.checkIRentServiceAreaApiSuccess(json: JSONObject) {
    withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(json, "data").apply {
            hasCheckedLocation = JsonObjectService.getBool(json, "data")
        }
    }
    // Runs only after the IO block finishes, so hasCheckedLocation is already set when subscribers
    // react.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_CHECK_IRENT_SERVICE_AREA",
            true,
            ""
        )
    )
}
