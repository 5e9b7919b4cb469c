/*
 * Turns an add response into a new list entry, pairing the id the server returns with the name
 * from the request, on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelAddRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun ItineraryClassificationViewModel.postTravelScheduleUserLabelAddSuccess(
    data: JSONObject,
    request: TravelScheduleUserLabelAddRequest
) {
    withContext(Dispatchers.IO) {
        // The response carries only the new id under data, which is why the name is taken from the
        // request.
        val id = JsonObjectService.getString(data, "data")
        val result = ItineraryClassificationDataModel().insertLabel(
            id, request.name
        )

        // Appended at the end with no duplicate check, so the list order is load order followed by
        // additions.
        items.add(result)

        postEvent(ItineraryClassificationApiEnum.RELOAD_VIEW.action)
    }

    // The listener is called only after the entry is added and the view reload is posted.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "POST_TRAVEL_SCHEDULE_USER_LABEL",
            true,
            ""
        )
    )
}
