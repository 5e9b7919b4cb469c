/*
 * Finishes a successful day-reorder call on the IO dispatcher. It saves the long from the
 * response's "data" field as the update time of the itinerary keyed by request.id, then reports
 * success under PUT_TRAVEL_SCHEDULE_DAY_SORT.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDaySortRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryMapFindAttractionFragmentViewModel.putTravelScheduleDaySortOnApiSuccess(response: JSONObject, request: PutTravelScheduleDaySortRequest) = withContext(
    Dispatchers.IO){
    val data = JsonObjectService.getLong(response, "data")
    //更新行程更新時間
    ItineraryListDataService.updateItineraryUpdateTimeById(request.id, data)
    // Emitted inside withContext, so _ApiMessageModel observers are called on the IO thread after
    // the time is stored.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.PUT_TRAVEL_SCHEDULE_DAY_SORT, true, ""))
}
