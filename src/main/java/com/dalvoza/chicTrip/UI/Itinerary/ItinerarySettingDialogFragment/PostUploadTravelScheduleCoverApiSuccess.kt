/*
 * Handles a successful cover upload. It stores the returned media id in formState, publishes the
 * raw response, and completes the caller's Single with true.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.core.SingleEmitter
import org.json.JSONObject

internal fun ItinerarySettingDialogFragmentViewModel.onPostUploadTravelScheduleCoverApiSuccess(
    data: JSONObject,
    emitter: SingleEmitter<Boolean>
) {
    // Here "data" is read as a plain string, not an object. The value is taken as the cover media
    // id.
    val string = JsonObjectService.getString(data, "data")
    formState.coverMediaId = string
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "POST_TRAVEL_SCHEDULE_COVER",
            true,
            "",
            responseData = data.toString()
        )
    )
    // The Single completes after formState is set, so any later step sees the new id.
    emitter.onSuccess(true)
}
