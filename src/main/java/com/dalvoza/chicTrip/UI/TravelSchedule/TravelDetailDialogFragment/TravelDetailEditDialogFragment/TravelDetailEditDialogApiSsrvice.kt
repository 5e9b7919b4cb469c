/*
 * Handles a successful edit-info response for a travel schedule detail. The "data" object is
 * handed to the view model's DAO on the IO dispatcher. After that, the status listener is told the
 * call succeeded.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun onApiSuccessTravelScheduleDetailEditInfo(
    model: TravelDetailFragmentViewModel,
    response: JSONObject
) {
    withContext(Dispatchers.IO) {
        val dataObjectJson = JsonObjectService.getJsonObject(response, "data")
        model.mTravelDetailTSDEditInfoDao.handleResponseJsonData(dataObjectJson)
    }

    // Runs only after withContext returns, so the listener sees the DAO already updated; it runs
    // on the caller's dispatcher, not IO.
    model.mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO",
            true,
            ""
        )
    )
}
