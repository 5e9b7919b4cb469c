/*
 * Handles a successful tour-guide option response. Three option lists are read from "data", a deep
 * copy is kept as the pending option set, and the search request is rebuilt from those options.
 * All parsing and request changes run on the IO dispatcher. The status callback runs only after
 * they finish, so a listener that reads guideOption or request sees the new values.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun ExploreAreaDialogFragmentViewModel.handleTourGuideOptionSuccess(responseJson: JSONObject) {
    withContext(Dispatchers.IO) {
        val dataJson = JsonObjectService.getJsonObject(responseJson, "data")
        // Each of the three lists is parsed the same way: every JSON object becomes an option
        // holding its "text" and "value" strings, with the third constructor argument set to
        // false.
        guideOption = ExploreTourTourGuideOptionObject().apply {
            totalDayList = JsonObjectService.getJsonArray(dataJson, "totalDayList")
                .let { jsonArray ->
                    (0 until jsonArray.length()).mapTo(arrayListOf()) { index ->
                        jsonArray.getJSONObject(index).let {
                            TourGuideOptionObject(
                                text = JsonObjectService.getString(it, "text"),
                                value = JsonObjectService.getString(it, "value"),
                                false
                            )
                        }
                    }
                }
            monthList = JsonObjectService.getJsonArray(dataJson, "monthList")
                .let { jsonArray ->
                    (0 until jsonArray.length()).mapTo(arrayListOf()) { index ->
                        jsonArray.getJSONObject(index).let {
                            TourGuideOptionObject(
                                text = JsonObjectService.getString(it, "text"),
                                value = JsonObjectService.getString(it, "value"),
                                false
                            )
                        }
                    }
                }
            travelPreferList = JsonObjectService.getJsonArray(dataJson, "travelPreferList")
                .let { jsonArray ->
                    (0 until jsonArray.length()).mapTo(arrayListOf()) { index ->
                        jsonArray.getJSONObject(index).let {
                            TourGuideOptionObject(
                                text = JsonObjectService.getString(it, "text"),
                                value = JsonObjectService.getString(it, "value"),
                                false
                            )
                        }
                    }
                }
        }

        val cloned =
            FunctionService.deepClone(guideOption)
        // If deepClone returns null, pendingGuideOption keeps its earlier value rather than being
        // set to null.
        if (cloned != null) {
            pendingGuideOption = cloned
        }
        // 以目前選項更新查詢參數。
        request.apply {
            // Set to null so no earlier search text carries over into this request.
            searchKey = null
            // Location keys come from the current itineraryList, not from this response.
            locationKey = itineraryList.map { it.locationKey }
            // All parsed values are used, for example a totalDayList with values "3" and "5" gives
            // a totalDayKey of ["3", "5"].
            totalDayKey = guideOption.totalDayList.map { it.value }
            monthKey = guideOption.monthList.map { it.value }
            travelPreferKey = guideOption.travelPreferList.map { it.value }
        }
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "POST_EXPERT_TOUR_TOUR_GUIDE_OPTION",
            true,
            ""
        )
    )
}
