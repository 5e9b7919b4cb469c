/*
 * Handles the area group response by running parseLocationGroup on Dispatchers.IO and then
 * emitting GET_SELECT_AREA_GROUP. A parse exception propagates and skips the message.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelectedLocationFragmentViewModel.LocationGroupApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        //開始解析
        parseLocationGroup(response, this@LocationGroupApiSuccess)
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_SELECT_AREA_GROUP", true, ""))
}
