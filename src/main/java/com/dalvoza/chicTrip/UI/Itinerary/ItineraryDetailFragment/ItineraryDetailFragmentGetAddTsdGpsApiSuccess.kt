/*
 * Turns a successful GPS lookup for an added stop into a TsdGPSInfoModel. Position, day, sort,
 * stop id and zoom come from the response's nested "data" object, and the two FAB search flags
 * come from the original request. The model is assigned to attractionState inside the IO block,
 * and the GET_ADD_TSD_GPS success message follows once that block returns.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTsdGPSRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.TsdGPSInfoModel
import org.json.JSONObject

// Publishes the added stop's position, keeping the search flags of the request, then reports success.
suspend fun getAddTsdGpsApiSuccess(
    viewModel: ItineraryDetailFragmentViewModel,
    data: JSONObject,
    apiRequest: GetTsdGPSRequest
) {
    withContext(Dispatchers.IO) {
        // The fields below are read from this nested object, not from the top-level response.
        val jsonObject = JsonObjectService.getJsonObject(data, "data")
        viewModel.attractionState.value = TsdGPSInfoModel().apply {
            day = JsonObjectService.getInt(jsonObject, "day")
            isFirstTsd = JsonObjectService.getBool(jsonObject, "isFirstTsd")
            longitude = JsonObjectService.getDouble(jsonObject, "longitude")
            latitude = JsonObjectService.getDouble(jsonObject, "latitude")
            sort = JsonObjectService.getInt(jsonObject, "sort")
            tsdId = JsonObjectService.getString(jsonObject, "tsdId")
            // The zoom level is read as an int and then widened to Float, so a value of 15 becomes
            // 15.0f.
            zoomLevel = JsonObjectService.getInt(jsonObject, "zoomLevel").toFloat()
            isFabButtonSearchFromMapTarget = apiRequest.isFabButtonSearchFromMapTarget
            isFabButtonSearchFromSelectAreaTarget = apiRequest.isFabButtonSearchFromSelectAreaTarget
        }
    }
    viewModel._ApiMessageModel.onNext(ApiMessageModel("GET_ADD_TSD_GPS", true, ""))
}
