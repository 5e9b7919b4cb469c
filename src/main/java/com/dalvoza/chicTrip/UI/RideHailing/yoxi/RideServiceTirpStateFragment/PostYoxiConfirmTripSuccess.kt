/*
 * Handles a successful YOXI trip confirmation by reading the response's data field as a string
 * into the view model's message on the IO dispatcher, then reporting POST_YOXI_CONFIRM_TRIP
 * success.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun RideServiceTripStateFragmentViewModel.handlePostYoxiConfirmTripSuccess(responseData: JSONObject) {
    withContext(Dispatchers.IO) {
        val tempData = JsonObjectService.getString(responseData, "data")

        message = tempData

    }

    // This is sent after message is stored, so a listener can read it.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "POST_YOXI_CONFIRM_TRIP",
            true,
            ""
        )
    )
}
