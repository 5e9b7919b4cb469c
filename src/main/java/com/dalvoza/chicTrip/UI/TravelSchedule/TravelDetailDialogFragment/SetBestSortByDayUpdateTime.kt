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

    // Inside apply, bare travelScheduleUpdateTime is the local server value, while
    // this.travelScheduleUpdateTime is the one in the request.
    request.apply {
        // Both stores are updated whether or not the times match; only the success report depends
        // on the check.
        updateDBTravelScheduleUpdateTime(travelScheduleId, travelScheduleUpdateTime)
        ItineraryListDataService.updateItineraryUpdateTimeById(travelScheduleId,travelScheduleUpdateTime)
        // Report success only when the server's update time matches the one sent
        if (travelScheduleUpdateTime == this.travelScheduleUpdateTime) mApiStatusListener.onApiStatus(
            ApiMessageModel("PUT_SET_BEST_SORT_BY_DAY", true, "")
        )
    }
}
