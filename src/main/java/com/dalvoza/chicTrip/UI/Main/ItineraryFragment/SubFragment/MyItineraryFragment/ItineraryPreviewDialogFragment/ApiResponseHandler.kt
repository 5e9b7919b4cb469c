package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 預覽頁的動作回應：kind 0 號召共編（加入共編成員），其他為複製行程；結果以各自的 apiType 回報。
 */
class ApiResponseHandler(
    private val viewModel: ItineraryPreviewDialogFragmentViewModel,
    private val kind: Int,
) : OnApiListener<JSONObject> {

    private val apiType: String
        get() = if (kind == 0) ApiUrlData.POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER else ApiUrlData.POST_TRAVEL_SCHEDULE_COPY

    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        viewModel.viewModelScope.launch {
            if (kind == 0) {
                viewModel.addCoEditMemberSuccess(data)
            } else {
                withContext(Dispatchers.IO) { copyUpdateItinerary(data) }
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, true, ""))
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, false, message, responsecode))
    }
}
