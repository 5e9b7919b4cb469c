/*
 * Parses a condition search response on the Default dispatcher, then reports GET_POIS_BY_CONDITION
 * as successful with an empty message.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun TravelDetailFragmentViewModel.loadPoisByCondition(result: JSONObject){
    withContext(Dispatchers.Default) {
        applyPoisByCondition(result,this@loadPoisByCondition)
    }
    // This runs back on the caller's context only after parsing returns. An exception skips it.
    mApiStatusListener.onApiStatus(ApiMessageModel("GET_POIS_BY_CONDITION",true,""))
}
