/*
 * Handles a successful schedule update. It passes the returned "data" object to
 * ItineraryListDataService, publishes the raw response, and completes the caller's Single with
 * true.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import io.reactivex.rxjava3.core.SingleEmitter
import org.json.JSONArray
import org.json.JSONObject

internal fun ItinerarySettingDialogFragmentViewModel.onPutTravelScheduleApiSuccess(
    data: JSONObject,
    emitter: SingleEmitter<Boolean>
) {
    val jsonObject = JsonObjectService.getJsonObject(data, "data")
    // This runs on the caller's thread, unlike the suspend handlers that switch to IO. The second
    // argument is always an empty array here.
    ItineraryListDataService.updateItineraryByJson(
        jsonObject,
        JSONArray()
    )
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "PUT_TRAVEL_SCHEDULE_UPDATE",
            true,
            "",
            responseData = data.toString()
        )
    )
    // The Single completes only after the stored data is updated and the message is emitted.
    emitter.onSuccess(true)
}
