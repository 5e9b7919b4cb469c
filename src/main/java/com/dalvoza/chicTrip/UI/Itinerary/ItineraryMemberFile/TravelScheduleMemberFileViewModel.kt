/*
 * Holds the member-file list shown by the dialog and issues the request that fetches it. The
 * request builds an ApiRepositories client and hands the call to ApiService together with a
 * TravelScheduleMemberFileRequestCallback tagged "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST". The
 * listeners read fileList to enforce the ten-file limit and to number new photos. resultEvent
 * carries one-shot boolean outcomes wrapped in Event.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TravelScheduleMemberFileViewModel : BaseViewModel() {
    /**
     * Shared mutable list whose size drives both the ten-file limit and the next photo's number.
     */
    val fileList: ArrayList<TravelSchedulerMemberFileDataModel> = arrayListOf()
    var listQuery: String = ""

    fun postEvent(value: Boolean) {
        // postValue may be called from any thread; observers receive the value on the main thread,
        // and several quick posts can merge into the latest one.
        resultEvent.postValue(Event(value))
    }

    val resultEvent: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()

    /**
     * Asks for the member files of one itinerary; the list comes back as
     * GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST.
     */
    fun getTravelScheduleMemberFileListAPI(travelScheduleId: String) {
        val api = AppClientManager.getClient().create(ApiRepositories::class.java)
            .getTravelScheduleMemberFileListAPI(travelScheduleId)
        // The callback receives this view model, the request tag and 0, and handles the response.
        ApiService().httpResponseData(
            api, TravelScheduleMemberFileRequestCallback(this, "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST", 0)
        )
    }
}
