package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetBastSortByDayRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import org.json.JSONObject

fun TravelDetailFragmentViewModel.setBestSortByDayUpdateTime(
    response: JSONObject,
    request: PutSetBastSortByDayRequest
) {
    apiName = "PUT_SET_BEST_SORT_BY_DAY"

    val jsonData = JsonObjectService.getJsonObject(response,"data")
    val travelScheduleUpdateTime = JsonObjectService.getLong(jsonData,"travelScheduleUpdateTime")

    // Inside apply, bare travelScheduleUpdateTime is the local server value.
    request.apply {
        // Both stores are updated with the server's update time, and success is reported
        // afterwards.
        updateDBTravelScheduleUpdateTime(travelScheduleId, travelScheduleUpdateTime)
        ItineraryListDataService.updateItineraryUpdateTimeById(travelScheduleId,travelScheduleUpdateTime)
        // Report success once the server's new update time has been stored
        mApiStatusListener.onApiStatus(
            ApiMessageModel("PUT_SET_BEST_SORT_BY_DAY", true, "")
        )
    }
}
