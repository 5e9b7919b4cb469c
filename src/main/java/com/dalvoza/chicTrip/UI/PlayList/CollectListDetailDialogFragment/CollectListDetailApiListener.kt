package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Answers of the older collect-list detail's calls, by type: 0 the list's POIs, 1 the share link,
 * 2 the POI removal, 3 the copy, any other the list's removal. Successes go through the page's
 * *ApiSuccess handlers; failures reach the page's status listener with the call's name.
 */
internal class CollectListDetailApiListener(
    private val viewModel: CollectListDetailDialogFragmentViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {

    private val apiType: String
        get() = when (type) {
            0 -> "GET_PLAYLIST_DETAIL_LIST"
            1 -> "POST_GET_SHARE_PLAY_LIST_DEEP_LINK"
            2 -> "DELETE_PLAYLIST_POIS"
            3 -> "POST_COPY_PLAY_LIST"
            else -> "DELETE_PLAYLIST"
        }

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // A page request is answered: the next one may be sent.
        if (type == 0) viewModel.isRefreshing = false
        viewModel.viewModelScope.launch {
            when (type) {
                0 -> getPlayListDetailListApiSuccess(viewModel, data)
                1 -> getSharePlayListApiSuccess(viewModel, data)
                2 -> deletePlayListPoisApiSuccess(viewModel, data)
                3 -> postCopyPlayListApiSuccess(viewModel)
                else -> viewModel.mApiStatusListener.onApiStatus(ApiMessageModel(apiType, true, ""))
            }
        }
    }

    override fun onApiError(data: JSONObject, message: String, code: Int) {
        if (type == 0) viewModel.isRefreshing = false
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(apiType, isSuccess = false, errorMessage = message, errorCode = code, responseData = data.toString())
        )
    }

    override fun onHttpError(message: String, code: Int) {
        if (type == 0) viewModel.isRefreshing = false
        viewModel.mApiStatusListener.onApiStatus(
            ApiMessageModel(apiType, isSuccess = false, errorMessage = message, errorCode = code)
        )
    }
}
