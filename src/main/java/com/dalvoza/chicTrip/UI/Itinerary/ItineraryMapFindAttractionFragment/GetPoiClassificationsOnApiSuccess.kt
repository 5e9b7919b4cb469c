/*
 * Parses the POI classifications in the response's "data" array on the IO dispatcher. It publishes
 * them through classificationsSubject, then reports success under GET_MEMBER_POI_CLASSIFICATION.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.ClassificationObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun ItineraryMapFindAttractionFragmentViewModel.getPoiClassificationsOnApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO){
        val data = JsonObjectService.getJsonArray(response, "data")
        val classifications = ClassificationObject.fromJsonArray(data)
        classificationsSubject.onNext(classifications)
    }
    // Sent only after withContext returns, so the classifications are published before success is
    // reported.
    _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_MEMBER_POI_CLASSIFICATION, true, ""))
}
