/*
 * Handles a successful schedule creation. It records the new schedule id on the view model,
 * publishes the raw response, and completes the caller's Single with true.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.core.SingleEmitter
import org.json.JSONObject

internal fun ItinerarySettingDialogFragmentViewModel.onPostTravelScheduleAddV2ApiSuccess(
    data: JSONObject,
    emitter: SingleEmitter<Boolean>
) {
    val jsonObject = JsonObjectService.getJsonObject(data, "data")
    // Later calls such as onGetUpdateTravelScheduleInfoApiSuccess read this id.
    itineraryId = JsonObjectService.getString(jsonObject, "id")
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "POST_TRAVEL_SCHEDULE_ADD_V2",
            true,
            "",
            responseData = data.toString()
        )
    )
    // The Single completes only after the message has been emitted.
    emitter.onSuccess(true)
}
