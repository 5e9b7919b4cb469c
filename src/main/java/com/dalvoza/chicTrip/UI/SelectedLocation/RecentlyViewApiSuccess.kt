/*
 * Handles the recently viewed response by running parseRecentlyView on Dispatchers.IO.
 * GET_LAST_CLICK_LOCATION is emitted afterward, so the message follows the refreshFlow update.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelectedLocationFragmentViewModel.recentlyViewApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        //開始解析
        parseRecentlyView(response, this@recentlyViewApiSuccess)
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_LAST_CLICK_LOCATION", true, ""))
}
