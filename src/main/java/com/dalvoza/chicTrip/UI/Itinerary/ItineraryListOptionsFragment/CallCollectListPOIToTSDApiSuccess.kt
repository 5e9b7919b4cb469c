/*
 * Handles a successful add-collect-list-POI response by reading the returned update time on the IO
 * dispatcher, storing it on the itinerary, and only then publishing the success message.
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
 * 加入收藏清單 POI 至行程表 API 成功
 */
internal class CallCollectListPOIToTSDApiSuccess(
    private val model: ItineraryListOptionsFragmentViewModel,
    private val data: JSONObject,
    private val itinerary: ItineraryDataService
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val updatedTime = JsonObjectService.getLong(data, "data")
            with(ItineraryDataServiceExtension) { itinerary.updateUpdateTime(updatedTime) }
        }
        // Emitted after withContext returns, so observers already see the stored update time.
        model._ApiMessageModel.onNext(ApiMessageModel("POST_COLLECT_LIST_POI_TO_TSD", true, ""))
    }
}
