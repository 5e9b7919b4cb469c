/*
 * Handles a location search response by running parseLocationSearch on Dispatchers.IO first.
 * GET_LOCATION_SEARCH is emitted only after the search flows have been updated.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelectedLocationFragmentViewModel.LocationSearchApiSuccess(response: JSONObject) {
    withContext(Dispatchers.IO) {
        //開始解析
        parseLocationSearch(response, this@LocationSearchApiSuccess)
    }
    _ApiMessageModel.onNext(ApiMessageModel("GET_LOCATION_SEARCH", true, ""))
}
