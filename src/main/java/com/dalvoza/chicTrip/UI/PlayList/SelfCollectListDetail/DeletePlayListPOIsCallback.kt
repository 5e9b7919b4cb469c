package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeletePlayListPOIsRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Result of removing POIs from the own list: success applies the removal to the view model
 * (which then reports "DELETE_PLAYLIST_POIS"); failures report that type as failed.
 */
class DeletePlayListPOIsCallback(
    private val viewModel: SelfCollectListDetailFragmentViewModel,
    private val request: DeletePlayListPOIsRequest
) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        viewModel.viewModelScope.launch { viewModel.deletePlayListPOIsSuccess(data, request) }
    }

    override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_PLAYLIST_POIS", false, message, responsecode))
    }

    override fun onHttpError(message: String, responsecode: Int) {
        viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_PLAYLIST_POIS", false, message, responsecode))
    }
}
