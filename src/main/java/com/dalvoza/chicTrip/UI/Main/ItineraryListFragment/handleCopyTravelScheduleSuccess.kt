/*
 * Handles a successful schedule copy. It reads the response's "data" object on the IO dispatcher,
 * then emits a success ApiMessageModel tagged POST_TRAVEL_SCHEDULE_COPY.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ItineraryListFragmentViewModel.handleCopyTravelScheduleSuccess(responseData: JSONObject) {
    return withContext(Dispatchers.IO) {
        JsonObjectService.getJsonObject(responseData, "data")
    }.let {
        // The emit waits for withContext to return, so observers hear of success only after the IO
        // work has finished.
        _ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.POST_TRAVEL_SCHEDULE_COPY, true, ""))
    }
}
