/*
 * Handles a successful my-and-collaboration list response by saving the returned array into the
 * shared itinerary list store on the IO dispatcher, then publishing the success message.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 行程表列表我的與協作的 API 成功
 */
internal class CallGetMyAndCollaborationApiSuccess(
    private val model: ItineraryListOptionsFragmentViewModel,
    private val data: JSONObject
) {
    suspend fun execute() {
        //儲存行程表列表資料
        withContext(Dispatchers.IO) {
            val itineraryList = JsonObjectService.getJsonArray(data, "data")
            // The second argument is a new empty JSONArray, so only the first list receives
            // returned data here.
            ItineraryListDataService.setItineraryList(itineraryList, JSONArray())
        }
        model._ApiMessageModel.onNext(ApiMessageModel("GET_MY_AND_COLLABORATION", true, ""))
    }
}
