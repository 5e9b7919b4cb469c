/*
 * Does the same work as onItineraryListDetailApiSuccess for the withMe list. It inserts the "data"
 * array with withMe true on the IO dispatcher, which is the flag postTravelSchedules(true) reads
 * back. It then reports GET_WITH_ME_ITINERARY_LIST_DETAIL success.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

// ========== 跟我 ==========
internal suspend fun BuildTravelBookDialogFragmentViewModel.onWithMeItineraryListDetailApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonArray = JsonObjectService.getJsonArray(data, "data")
        mTravelScheduleDao.insertAllTravelData(true, jsonArray)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_WITH_ME_ITINERARY_LIST_DETAIL", true, ""))
}
