/*
 * Builds the tour-guide option menus from the "data" object of a response. Three arrays,
 * totalDayList, monthList and travelPreferList, are each read entry by entry into text/value
 * options and stored on a new ExploreTourTourGuideOptionObject. That object becomes
 * selectedTourOption. A copy made by FunctionService.deepClone then becomes defaultTourOption, so
 * the two are assigned in that order.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import org.json.JSONObject

/* 載入 ExpertTourTourGuideOption 資料 */
suspend fun ExploreAreaDialogFragmentViewModel.loadExpertTourTourGuideOption(data: JSONObject) {
    val results = JsonObjectService.getJsonObject(data, "data")

    val selectTourOption = ExploreTourTourGuideOptionObject()
    /* 天數選單 */
    var totalDayList = JsonObjectService.getJsonArray(results, "totalDayList")
    var itemList:MutableList<TourGuideOptionObject> = mutableListOf()

    for (x in 0 until totalDayList.length()) {

        // getJSONObject throws if an array element is not a JSON object, which stops the whole
        // load before anything is assigned to the view model.
        val item = totalDayList.getJSONObject(x)

        val text = JsonObjectService.getString(item, "text")
        val value = JsonObjectService.getString(item, "value")

        // Every option is created with false as its third argument, whatever the response
        // contains.
        itemList.add(TourGuideOptionObject(text, value, false))
    }

    selectTourOption.totalDayList = itemList

    /* 月份選單 */
    totalDayList = JsonObjectService.getJsonArray(results, "monthList")
    itemList = mutableListOf()

    for (x in 0 until totalDayList.length()) {

        val item = totalDayList.getJSONObject(x)

        val text = JsonObjectService.getString(item, "text")
        val value = JsonObjectService.getString(item, "value")

        itemList.add(TourGuideOptionObject(text, value, false))
    }
    selectTourOption.monthList = itemList

    /* 旅遊偏好選單 */
    totalDayList = JsonObjectService.getJsonArray(results, "travelPreferList")
    itemList = mutableListOf()
    for (x in 0 until totalDayList.length()) {

        val item = totalDayList.getJSONObject(x)

        val text = JsonObjectService.getString(item, "text")
        val value = JsonObjectService.getString(item, "value")

        itemList.add(TourGuideOptionObject(text, value, false))
    }
    selectTourOption.travelPreferList = itemList

    // selectedTourOption must be set before the clone, because the clone is taken from this field
    // and not from the local object.
    selectedTourOption = selectTourOption

    // If deepClone returns null, defaultTourOption keeps its previous value while
    // selectedTourOption already holds the new menus.
    FunctionService.deepClone(selectedTourOption)?.let { selectedTourOptionClone ->
        defaultTourOption = selectedTourOptionClone
    }
}
