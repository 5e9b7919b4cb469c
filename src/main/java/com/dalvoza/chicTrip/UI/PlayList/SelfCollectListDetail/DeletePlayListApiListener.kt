/*
 * Passes the result of the delete-playlist-POIs call back to the view model. A success hands the
 * response and the original request to deletePlayListPOIsSuccess. An API error and an HTTP error
 * both publish a failed ApiMessageModel tagged DELETE_PLAYLIST_POIS, carrying the message and
 * code.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeletePlayListPOIsRequest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 調用【刪除清單景點】的API事件
 */
internal class DeletePlayListApiListener(
    private val viewModel: SelfCollectListDetailFragmentViewModel,
    private val request: DeletePlayListPOIsRequest,
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // The handler runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModel.viewModelScope.launch {
            viewModel.deletePlayListPOIsSuccess(data, request)
        }
    }

    /**
     * The JSON body is not used here, so this reports exactly what onHttpError does.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(ApiUrlData.DELETE_PLAYLIST_POIS, false, message, code)
        )
    }

    override fun onHttpError(message: String, code: Int) {
        viewModel._ApiMessageModel.onNext(
            ApiMessageModel(ApiUrlData.DELETE_PLAYLIST_POIS, false, message, code)
        )
    }
}
