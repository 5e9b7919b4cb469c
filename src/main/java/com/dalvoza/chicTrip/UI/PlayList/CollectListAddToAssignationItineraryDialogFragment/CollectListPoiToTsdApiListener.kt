/*
 * Handles the result of posting collection-list points into a chosen itinerary, and reports each
 * outcome to the view model's mApiStatusListener under the tag POST_COLLECT_LIST_POI_TO_TSD. Only
 * the success path touches local data. It replaces the itinerary's stored update time with the
 * long that the server returns in "data". That write runs on the IO dispatcher, before the success
 * status goes out.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment

import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCollectListPOIToTSDRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Play List 收藏清單加到指定行程 API 監聽.
 */
class CollectListPoiToTsdApiListener(private val viewModel: CollectListAddToAssignationItineraryDialogFragmentViewModel,
                                     private val request: PostCollectListPOIToTSDRequest): OnApiListener<JSONObject> {
    /** API 異常 */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_COLLECT_LIST_POI_TO_TSD", isSuccess = false, errorMessage = message, errorCode = code, responseData = data.toString()
            )
        )
    }
    /** API 成功 */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        // This runs in viewModelScope, so the stored update and the status report are cancelled if
        // the view model is cleared first.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO){
                ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, JsonObjectService.getLong(data,"data"))
            }
            // This is sent only after the IO block has finished, so observers see the new update
            // time already saved.
            viewModel.mApiStatusListener.onApiStatus(
                ApiMessageModel(
                    "POST_COLLECT_LIST_POI_TO_TSD", isSuccess = true, errorMessage = ""
                )
            )
        }
    }
    /** HTTP 錯誤 */
    override fun onHttpError(message: String, code: Int) {
        // Unlike onApiError, there is no response body here, so responseData is left unset.
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(
                "POST_COLLECT_LIST_POI_TO_TSD", isSuccess = false, errorMessage = message, errorCode = code
            )
        )
    }
}
