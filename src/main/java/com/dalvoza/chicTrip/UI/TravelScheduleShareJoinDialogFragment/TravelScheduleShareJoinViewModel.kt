/*
 * Drives joining a shared travel schedule from a dialog. httpRequest picks an endpoint by the
 * request's type and hands the answer to a RequestListener, whose success lambda runs in
 * viewModelScope. The collaborations answer fills inviteCoEditorTravelData and posts
 * reLoadLiveData through its extension handler, while joining and quitting update the local
 * itinerary list on the IO dispatcher. Every outcome reaches mApiStatusListener keyed by an API
 * type string, so an observer tells the three calls apart by that string.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment.MyTravelScheduleCoEditMemberData.MyTravelScheduleDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleAddCoEditMemberRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 描述 旅遊行程加入共編
 */
class TravelScheduleShareJoinViewModel : BaseViewModel() {
    /**
     * Schedule shown in the dialog; it stays an empty model until the collaborations answer
     * arrives, which replaces it rather than changing it in place.
     */
    var inviteCoEditorTravelData : MyTravelScheduleDataModel = MyTravelScheduleDataModel()
    /**
     * Fires a one-shot Event once the collaborations answer is parsed; it is sent with postValue
     * from the IO dispatcher, so observers receive it on the main thread.
     */
    val reLoadLiveData: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()

    /**
     * Sends the request by its type: the collaborations of a schedule, joining it as co-editor, or
     * quitting it. Each answer goes to the handler of the same name and ends in mApiStatusListener
     * with the request's API type; a failure reports that type with isSuccess false.
     */
    fun httpRequest(request: Any) {
        // A new repository client is made on each call, and the request's fields go straight into
        // the repository method.
        val api = AppClientManager.create(ApiRepositories::class.java)
        // A request of any other type matches no branch, so nothing is sent and no status is
        // reported.
        when (request) {
            is GetTravelScheduleCollaborationsRequest -> ApiService().httpResponseData(
                api.getTravelScheduleCollaborationsAPI(request.travelScheduleId),
                RequestListener(ApiUrlData.GET_TRAVEL_SCHEDULE_COLLABORATIONS) { data ->
                    callTravelScheduleCollaborationsOnApiSuccess(data, request)
                })
            is TravelScheduleAddCoEditMemberRequest -> ApiService().httpResponseData(
                api.postTravelScheduleAddCoEditMemberAPI(
                    travelScheduleId = request.travelScheduleId,
                    permission = request.permission,
                    timeStamp = request.timeStamp,
                    token = request.token
                ),
                RequestListener(ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER) { data ->
                    callTravelScheduleAddCoEditMemberOnApiSuccess(data)
                    // Reported only after the suspend handler has returned, so the itinerary list
                    // is already updated when the listener hears of success.
                    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER, true, ""))
                })
            is QuitTravelScheduleRequest -> ApiService().httpResponseData(
                api.deleteQuitTravelScheduleAPI(request.travelScheduleId),
                RequestListener(ApiUrlData.DELETE_TRAVEL_SCHEDULE_QUIT) {
                    // Quitting drops the itinerary from the local list, as the itinerary list's quit does.
                    withContext(Dispatchers.IO) { ItineraryListDataService.removeItineraryById(request.travelScheduleId) }
                    mApiStatusListener.onApiStatus(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE_QUIT, true, ""))
                })
        }
    }

    /** Runs onSuccess in viewModelScope; errors report apiType as failed with the message and code. */
    private inner class RequestListener(
        private val apiType: String,
        private val onSuccess: suspend (JSONObject) -> Unit
    ) : OnApiListener<JSONObject> {
        /**
         * Launching in viewModelScope lets onSuccess suspend and switch dispatchers, and it is
         * cancelled if the ViewModel is cleared.
         */
        override fun onApiSuccess(data: JSONObject, responsecode: Int) {
            viewModelScope.launch { onSuccess(data) }
        }

        /**
         * The error body is ignored; only the message and the response code reach the listener,
         * under the same apiType as success.
         */
        override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
            mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
        }

        /**
         * A transport failure is reported the same way as an API error, so the listener cannot
         * tell the two apart.
         */
        override fun onHttpError(message: String, responsecode: Int) {
            mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
        }
    }
}
