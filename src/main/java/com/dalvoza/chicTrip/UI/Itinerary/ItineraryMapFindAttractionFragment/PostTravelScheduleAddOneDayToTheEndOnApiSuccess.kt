/*
 * Finishes a successful add-one-day-at-the-end call on the IO dispatcher. The long in the
 * response's "data" field becomes the update time of the itinerary identified by
 * request.travelScheduleId. Success is then reported under
 * POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryMapFindAttractionFragmentViewModel.postTravelScheduleAddOneDayToTheEndOnApiSuccess(response: JSONObject, request:  PostTravelScheduleAddOneDayToTheEndRequest) = withContext(Dispatchers.IO){
    val data = JsonObjectService.getLong(response, "data")
    //更新行程更新時間
    ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, data)
    // Sent after the stored update time changes and while still on the IO dispatcher, so observers
    // run on that thread.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END,  true, ""))
}
