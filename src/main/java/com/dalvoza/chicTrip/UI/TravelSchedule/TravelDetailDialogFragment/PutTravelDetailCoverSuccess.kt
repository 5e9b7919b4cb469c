/*
 * Takes the response body first and the request second. Inside viewModelScope it moves to
 * Dispatchers.IO to set travelDetail.updateTime from the long at "data" and coverMediaId from
 * request.mediaId, then emits PUT_TRAVEL_SCHEDULE_DETAIL_COVER through mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailCoverRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal fun TravelDetailFragmentViewModel.putTravelDetailCoverSuccess(
    data: JSONObject,
    request: PutTravelScheduleDetailCoverRequest
) = viewModelScope.launch {
    // Both writes finish before the coroutine resumes, so the status call below never runs ahead
    // of them.
    withContext(Dispatchers.IO) {
        JsonObjectService.getLong(data, "data").let {
            this@putTravelDetailCoverSuccess.travelDetail.updateTime = it
        }
        this@putTravelDetailCoverSuccess.coverMediaId = request.mediaId
    }

    mApiStatusListener.onApiStatus(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_COVER", true, ""))
}
