/*
 * Applies the server's new update time for a schedule after a detail entry is deleted from it. The
 * flow mirrors the day deletion: it tags apiName, reads the long in "data", and writes it to the
 * itinerary list and then to storage.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDetailDeleteRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import org.json.JSONObject

//刪除 TSD完成後更新行程更新時間
suspend fun TravelDetailFragmentViewModel.deleteTravelScheduleTsdUpdate(
    json: JSONObject,
    request: DeleteTravelScheduleDetailDeleteRequest
) {
    apiName = ApiUrlData.DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE
    val updateTime = JsonObjectService.getLong(json, "data")
    // The key here is request.travelScheduleId, the owning schedule, not the id of the deleted
    // detail.
    ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, updateTime)
    updateDBTravelScheduleUpdateTime(request.travelScheduleId, updateTime)
}
