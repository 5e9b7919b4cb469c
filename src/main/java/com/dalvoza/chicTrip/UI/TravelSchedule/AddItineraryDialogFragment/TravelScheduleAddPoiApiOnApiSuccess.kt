/*
 * After a POI is added to a schedule, takes travelScheduleUpdateTime from the reply's "data"
 * object. It records that time in ItineraryListDataService for the request's schedule id and on
 * the item at the given section. Success is then reported, and unlike the other section handlers,
 * the message carries no section.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.MyAndCollaborationWithTsdCountDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddPOIRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.travelScheduleAddPoiApiOnApiSuccess(section: Int, dataJson: JSONObject, request: PostTravelScheduleAddPOIRequest) {
    withContext(Dispatchers.IO) {
        val data = JsonObjectService.getJsonObject(dataJson, "data")
        val travelScheduleUpdateDate = JsonObjectService.getLong(data, "travelScheduleUpdateTime")
        ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, travelScheduleUpdateDate)
        // section must be the position of a MyAndCollaborationWithTsdCountDataModel in items,
        // since any other type fails this cast.
        val item = items.let { allItems -> allItems[section] as MyAndCollaborationWithTsdCountDataModel }
        item.updateTime = travelScheduleUpdateDate
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.POST_TRAVEL_SCHEDULE_DETAIL_ADD, isSuccess = true, ""))
}
