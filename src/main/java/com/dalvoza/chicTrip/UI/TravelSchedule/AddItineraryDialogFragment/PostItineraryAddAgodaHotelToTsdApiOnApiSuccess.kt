/*
 * After a hotel is added to a schedule, reads the added count and the new update time from the
 * reply's "data" object. Both are copied onto the request, which is kept in hotelRequest. The
 * update time is then recorded in the local table and in ItineraryListDataService before success
 * is reported.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddAgodaHotelRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.postItineraryAddAgodaHotelToTsdApiOnApiSuccess(dataJson: JSONObject, request: PostItineraryAddAgodaHotelRequest) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(dataJson, "data")
        val addCount = JsonObjectService.getInt(data, "addCount")
        val updateDate = JsonObjectService.getLong(data, "travelScheduleUpdateTime")
        // The request is changed in place, so any other holder of the same object sees the new
        // count and time.
        request.addCount = addCount
        request.updateTime = updateDate
        hotelRequest = request
        updateDBTravelScheduleUpdateTime(request.travelScheduleId, updateDate)
        ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, updateDate)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.POST_ITINERARY_ADD_AGODA_HOTEL, isSuccess = true, ""))
}
