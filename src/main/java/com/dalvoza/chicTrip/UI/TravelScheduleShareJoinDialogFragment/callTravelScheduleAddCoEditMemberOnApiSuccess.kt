/*
 * Handles a successful join as co-editor: on the IO dispatcher it takes the response's data object
 * and writes it into the local itinerary list, passing an empty JSONArray as the second argument.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 描述 加入共編成功
 */
suspend fun TravelScheduleShareJoinViewModel.callTravelScheduleAddCoEditMemberOnApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO){
        val dataJson = JsonObjectService.getJsonObject(data,"data")
        ItineraryListDataService.updateItineraryByJson(dataJson,JSONArray())
    }
}
