/*
 * Handles a successful best-day lookup for one schedule section by moving the recommendation tag
 * to the returned day. Every day in that section's list is cleared first, so only one day stays
 * tagged. The work runs on the IO dispatcher, and the listener is told afterwards with the section
 * so that row can refresh.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.MyAndCollaborationWithTsdCountDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AddItineraryFragmentViewModel.addWhereBestAllApiOnApiSuccess(section: Int, dataJson: JSONObject) {
    withContext(Dispatchers.IO) {
        // "data" is the 1-based index of the recommended day
        val index = JsonObjectService.getInt(dataJson, "data")
        // A reply of 0 or less leaves every tag as it was, but the success call below still fires.
        if (index > 0) {
            // Converts the reply to a list position: a reply of 3 tags dayListData[2].
            val cIndex = index - 1
            val item = items.let { allItems -> allItems[section] as MyAndCollaborationWithTsdCountDataModel }
            item.dayListData.forEach { it -> it.wisdomRecommendationTag = false }
            val index2 = items.let { allItems -> allItems[section] as MyAndCollaborationWithTsdCountDataModel }
            index2.dayListData[cIndex].wisdomRecommendationTag = true
        }
    }
    mApiStatusListener.onApiStatus(ApiMessageModel(apiType = ApiUrlData.GET_ADD_WHERE_BEST_ALL, isSuccess = true, "", dataModel = section))
}
