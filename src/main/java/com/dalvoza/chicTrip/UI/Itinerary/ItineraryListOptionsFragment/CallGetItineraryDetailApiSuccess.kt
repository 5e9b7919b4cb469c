/*
 * Handles a successful itinerary-detail response: the data object is handed to the itinerary store
 * on the IO dispatcher, and the success message is published only after that update has returned.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 載入行程表詳細資訊 API 成功
 */
internal class CallGetItineraryDetailApiSuccess(
    private val model: ItineraryListOptionsFragmentViewModel,
    private val data: JSONObject,
    private val itinerary: ItineraryDataService
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val jsonDataObject = JsonObjectService.getJsonObject(data, "data")
            // The whole data object is passed as it is; reading its fields is left to
            // updateItineraryDataByDetailApiResponse, reached through the
            // ItineraryDataServiceExtension scope.
            with(ItineraryDataServiceExtension) { itinerary.updateItineraryDataByDetailApiResponse(jsonDataObject) }
        }
        model._ApiMessageModel.onNext(ApiMessageModel("GET_ITINERARY_DETAIL", true, ""))
    }
}
