/*
 * Handles the response to the deep-link request that fetches a travel schedule's collaboration
 * details using a token. On success, it parses the "data" object into a MyTravelScheduleDataModel,
 * stores it on the view model and posts a reload event. It reports success only after that IO
 * block has finished. Both error callbacks report failure under the same tag, with the message and
 * callback code.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.MyTravelScheduleDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsWithTokenRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The request is kept so that parsing can use its travelScheduleId as the schedule's id.
 */
class CollaborationsDeepLinkApiListener(
    private val viewModel: ItineraryShareJoinViewModel,
    private val request: GetTravelScheduleCollaborationsWithTokenRequest): OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, inApiCallBackCode: Int) {
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val jsonObject = JsonObjectService.getJsonObject(data, "data")
                val travelScheduleModel =
                    MyTravelScheduleDataModel().setJsonToModel(request.travelScheduleId, jsonObject)
                // postValue is used because this runs on an IO thread; the event is delivered to
                // observers later on the main thread.
                viewModel.reLoadDataEvent.postValue(Event("reLoadData"))
                viewModel.inviteCoEditorTravelData = travelScheduleModel
            }
            // This runs after withContext returns, back on the view model scope's dispatcher, so
            // the model is already stored when success is reported.
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel("GET_TRAVEL_SCHEDULE_COLLABORATIONS", true, "")
            )
        }
    }

    override fun onApiError(data: JSONObject, message: String, inApiCallBackCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("GET_TRAVEL_SCHEDULE_COLLABORATIONS", false,
                message, inApiCallBackCode)
        )
    }

    override fun onHttpError(message: String, inApiCallBackCode: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel("GET_TRAVEL_SCHEDULE_COLLABORATIONS", false,
                message, inApiCallBackCode)
        )
    }
}
