/*
 * Applies a successful itinerary-detail response: the "data" object updates the itinerary data
 * service on the IO dispatcher, and only after that finishes is a GET_ITINERARY_DETAIL success
 * message emitted.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.updateItineraryDataByDetailApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun HomeFragmentViewModel.callGetItineraryDetailApiOnSuccess(
    apiResponse: JSONObject
    , itineraryDataService: Lazy<ItineraryDataService>
){
    withContext(Dispatchers.IO){
        val jsonObject = JsonObjectService.getJsonObject(apiResponse, "data")
        // Reading value creates the lazy service on first use, so that creation also happens off
        // the calling thread.
        itineraryDataService.value.updateItineraryDataByDetailApiResponse(jsonObject)
    }
    this._ApiMessageModel.onNext(
        ApiMessageModel("GET_ITINERARY_DETAIL", true, "")
    )
}
