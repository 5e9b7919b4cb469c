/*
 * Replaces the whole label list with the labels parsed from the response's data array, doing the
 * parsing and list update on the IO dispatcher, then reports success.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun ItineraryClassificationViewModel.getMyTravelLabelSuccess(
    data: JSONObject,
) {
    withContext(Dispatchers.IO) {
        val jsonData = JsonObjectService.getJsonArray(data, "data")

        ItineraryClassificationDataModel().setJsonToModel(jsonData).also {
            // Clearing first makes each load a full replacement, so repeated loads never stack
            // duplicate labels.
            items.clear()
            items.addAll(it)
        }

        postEvent(ItineraryClassificationApiEnum.RELOAD_VIEW.action)
    }

    // This runs after withContext returns, so the listener hears of success only once items are
    // refilled and the reload event is posted.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_TRAVEL_SCHEDULE_USER_LABEL",
            true,
            ""
        )
    )
}
