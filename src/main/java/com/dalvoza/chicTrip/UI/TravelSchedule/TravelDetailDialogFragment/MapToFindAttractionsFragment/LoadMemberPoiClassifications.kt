/*
 * Runs applyMemberPoiClassifications on the Default dispatcher, then reports
 * GET_MEMBER_POI_CLASSIFICATION as successful to the view model's API status listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun TravelDetailFragmentViewModel.loadMemberPoiClassifications(result: JSONObject) {
    withContext(Dispatchers.Default) {
        applyMemberPoiClassifications(
            result, this@loadMemberPoiClassifications
        )
    }
    // withContext suspends until parsing finishes, so this report comes after the list update. If
    // parsing throws, no report is sent.
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            "GET_MEMBER_POI_CLASSIFICATION", true, ""
        )
    )
}
