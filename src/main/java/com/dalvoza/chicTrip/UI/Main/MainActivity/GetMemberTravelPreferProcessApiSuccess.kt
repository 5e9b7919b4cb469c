/*
 * Parses the member's travel-preference progress on the IO dispatcher, then reports
 * GET_MEMBER_TRAVEL_PREFER_GET_PROCESS success to the status listener once basicInformation has
 * been set.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun MainActivityViewModel.getMemberTravelPreferProcessApiSuccess(data: JSONObject) {
    Dispatchers.IO.let {
        withContext(it) {
            getMemberTravelPreferProcessApiSuccessData(data, this@getMemberTravelPreferProcessApiSuccess)
        }
    }
    this.mApiStatusListener.onApiStatus(ApiMessageModel(
        "GET_MEMBER_TRAVEL_PREFER_GET_PROCESS",
        true,
        ""
    ))
}
