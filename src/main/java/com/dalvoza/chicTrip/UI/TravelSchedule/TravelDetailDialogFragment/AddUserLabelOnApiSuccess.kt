/*
 * Handles a successful add-user-label response by building a label from the returned id and the
 * requested name, appending it to the label list and sending a reload-view action on the IO
 * dispatcher, then reporting success to the API status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleUserLabelAddRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun TravelDetailFragmentViewModel.addUserLabelOnApiSuccess(
    response: JSONObject,
    request: TravelScheduleUserLabelAddRequest
) {
    withContext(Dispatchers.IO) {
        // The response's data field carries the new label's id; the label's name is taken from the
        // request.
        val labelId = JsonObjectService.getString(response, "data")
        val newLabel = com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel().insertLabel(labelId, request.name)
        this@addUserLabelOnApiSuccess.labelList.add(newLabel)
        this@addUserLabelOnApiSuccess.sendApiAction(
            com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationApiEnum.RELOAD_VIEW.action
        )
    }
    // This runs only after withContext returns, so the listener hears of success once the label is
    // already in the list.
    this@addUserLabelOnApiSuccess.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "POST_TRAVEL_SCHEDULE_USER_LABEL",
            true,
            ""
        )
    )
}
