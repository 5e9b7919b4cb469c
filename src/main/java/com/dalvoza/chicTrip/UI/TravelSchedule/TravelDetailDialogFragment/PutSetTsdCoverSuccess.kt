/*
 * Applies a successful cover-change response to the view model. Inside viewModelScope it switches
 * to Dispatchers.IO, copies the long under key "data" into travelDetail.updateTime and stores
 * request.mediaId as coverMediaId, then reports PUT_TRAVEL_SCHEDULE_DETAIL_COVER to
 * mApiStatusListener.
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

internal fun TravelDetailFragmentViewModel.putSetTsdCoverSuccess(
    request: PutTravelScheduleDetailCoverRequest,
    data: JSONObject
) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        JsonObjectService.getLong(data, "data").let {
            this@putSetTsdCoverSuccess.travelDetail.updateTime = it
        }
        this@putSetTsdCoverSuccess.coverMediaId = request.mediaId
    }

    // This runs only after withContext has returned, back on the scope's own dispatcher, so the
    // listener already sees the new updateTime and coverMediaId.
    mApiStatusListener.onApiStatus(ApiMessageModel("PUT_TRAVEL_SCHEDULE_DETAIL_COVER", true, ""))
}
