/*
 * Reads no response and reports GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY success to the view model's
 * status listener once the IO block returns.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateTimeVerifyOnApiSuccess(model: TravelDetailFragmentViewModel) {
    withContext(Dispatchers.IO) {

    }
    model.mApiStatusListener.onApiStatus(ApiMessageModel("GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY", true, ""))
}
