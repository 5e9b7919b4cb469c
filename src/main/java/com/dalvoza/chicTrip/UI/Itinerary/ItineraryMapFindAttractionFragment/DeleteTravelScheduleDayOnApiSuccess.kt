/*
 * Finishes a successful delete-day call for the view model, running on the IO dispatcher. It
 * stores the long from the response's "data" field as the update time of the itinerary whose id
 * the request carries. It then reports success under DELETE_TRAVEL_SCHEDULE_DAY.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleDayRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryMapFindAttractionFragmentViewModel.deleteTravelScheduleDayOnApiSuccess(response: JSONObject, request: DeleteTravelScheduleDayRequest) = withContext(Dispatchers.IO){
    val data = JsonObjectService.getLong(response, "data")
    //更新行程更新時間
    ItineraryListDataService.updateItineraryUpdateTimeById(request.id, data)
    // Emitted while still on the IO dispatcher, so observers of _ApiMessageModel are called on
    // that thread.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.DELETE_TRAVEL_SCHEDULE_DAY, true, ""))
}
