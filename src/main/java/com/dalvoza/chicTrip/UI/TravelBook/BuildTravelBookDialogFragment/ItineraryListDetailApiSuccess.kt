/*
 * Handles a successful itinerary-list-detail response by storing its "data" array through the DAO
 * on the IO dispatcher with withMe false. The listener is told the call succeeded only after that
 * insert returns.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun BuildTravelBookDialogFragmentViewModel.onItineraryListDetailApiSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) {
        val jsonArray = JsonObjectService.getJsonArray(data, "data")
        mTravelScheduleDao.insertAllTravelData(false, jsonArray)
    }
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_ITINERARY_LIST_DETAIL", true, ""))
}
