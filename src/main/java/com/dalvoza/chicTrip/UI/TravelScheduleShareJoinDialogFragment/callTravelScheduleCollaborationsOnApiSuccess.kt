/*
 * Handles the collaborations answer. On the IO dispatcher it parses the response's data object
 * into a schedule model for the requested id, posts the reload event and stores the model in
 * inviteCoEditorTravelData. It then reports success to mApiStatusListener once it is back on the
 * caller's context.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment.MyTravelScheduleCoEditMemberData.MyTravelScheduleDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 描述 邀請共編
 */
suspend fun TravelScheduleShareJoinViewModel.callTravelScheduleCollaborationsOnApiSuccess(
    data: JSONObject,
    apiRequest: GetTravelScheduleCollaborationsRequest) {
    withContext(Dispatchers.IO){
        val dataJson = JsonObjectService.getJsonObject(data,"data")
        // Shadows the response parameter inside this block; the schedule id comes from the
        // request, not from the JSON.
        val data = MyTravelScheduleDataModel().setJsonToModel(apiRequest.travelScheduleId, dataJson)
        reLoadLiveData.postValue(Event("reLoadData"))
        inviteCoEditorTravelData = data
    }
    // Runs only after withContext returns, so the new schedule is already stored when the listener
    // hears of success.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_TRAVEL_SCHEDULE_COLLABORATIONS",true,""))
}
