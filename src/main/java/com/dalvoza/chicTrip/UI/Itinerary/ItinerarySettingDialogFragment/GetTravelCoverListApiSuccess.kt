/*
 * Handles a successful travel cover list response. It takes the first cover from the "data" array,
 * writes its id and URL into formState, and then emits a GET_TRAVEL_COVER_LIST success message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItinerarySettingDialogFragmentViewModel.onGetTravelCoverListApiSuccess(
    data: JSONObject
) {
    withContext(Dispatchers.IO){
        val jsonArray = JsonObjectService.getJsonArray(data, "data")
        val coverList = TravelCoverObject().setJsonArrayToObjectArray(jsonArray)
        // Only the first cover is used. For an empty array this gives null, and formState is left
        // unchanged.
        val cover = coverList.firstOrNull() as TravelCoverObject?
        if(cover != null) {
            // The id is stored for a later submit. The URL goes to the subject so its subscribers
            // can show the image.
            formState.coverMediaId = cover.id
            formState.coverUrlSubject.onNext(cover.value)
        }
    }
    // This is emitted whether or not a cover was found.
    _ApiMessageModel.onNext(
        ApiMessageModel(
            "GET_TRAVEL_COVER_LIST",
            true,
            ""
        )
    )
}
