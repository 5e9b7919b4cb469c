/*
 * Handles a group detail response for one seqNo by running parseGroupDetail on Dispatchers.IO,
 * then emitting GET_SELECT_AREA_GROUP_DETAIL once parsing has returned.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelectedLocationFragmentViewModel.GroupDetailApiSuccess(response: JSONObject, seqNo: Int) {
    withContext(Dispatchers.IO) {
        //開始解析
        parseGroupDetail(response, this@GroupDetailApiSuccess, seqNo)
    }
    // Not reached if parsing throws, because withContext rethrows the exception to this caller.
    _ApiMessageModel.onNext(ApiMessageModel("GET_SELECT_AREA_GROUP_DETAIL", true, ""))
}
