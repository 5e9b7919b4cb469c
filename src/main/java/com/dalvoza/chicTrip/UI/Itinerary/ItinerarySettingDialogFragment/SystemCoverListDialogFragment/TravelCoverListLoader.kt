/*
 * Fills the view model's cover list from the response's "data" array on the IO dispatcher and
 * marks one cover as focused. It then tells the view model's status listener that the cover list
 * has loaded.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

internal suspend fun loadTravelCoverList(
    model: SystemCoverListViewModel,
    responseJsonObj: JSONObject,
) {
    withContext(
        Dispatchers.IO,
    ) {

        val dataArray: JSONArray = JsonObjectService.getJsonArray(responseJsonObj, "data")
        // The list is cleared first, so a repeated load replaces the covers instead of appending
        // to them.
        model.coverList.clear()
        model.coverList.addAll(
            TravelCoverObject().setJsonArrayToObjectArray(dataArray),
        )

        // Focus the selected cover, or the first cover when the selected one is not listed
        val existData = model.coverList.filter { it.id == model.selectedCoverId }
        // Example: for ids "a", "b" and "c", a selected id of "b" focuses "b", while "" or "z"
        // focuses "a". Duplicate matches flag only the first one, and an empty list flags nothing.
        if (existData.isEmpty()) {
            model.coverList.firstOrNull()?.isFocus = true
        } else {
            existData.firstOrNull()?.isFocus = true
        }

    }

    // This runs after withContext returns, back on the caller's dispatcher. It always reports
    // success with GET_TRAVEL_COVER_LIST, which are the two values onApiStatus checks.
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.GET_TRAVEL_COVER_LIST,
            true,
            "",
        ),
    )

}
