/*
 * Turns each reply from the share screen's calls into view-model work. A success is parsed inside
 * viewModelScope by the handler for this listener's apiType. Both error paths report a failed
 * ApiMessageModel tagged with that same apiType, the message and the response code.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/** The share screen's calls (apiType names which): success goes to its handle*Success, failure to the activity. */
internal class SendMessageApiListener(private val viewModel: SendMessageViewModel, private val apiType: String) : OnApiListener<JSONObject> {
    override fun onApiSuccess(data: JSONObject, responsecode: Int) {
        // The coroutine is cancelled along with the view model. An apiType outside both branches
        // is ignored and reports nothing.
        viewModel.viewModelScope.launch {
            when (apiType) {
                ApiUrlData.GET_BY_GOOGLE_MAP_SHARE_LINK -> viewModel.handleGetByGoogleMapShareLinkSuccess(data)
                ApiUrlData.POST_COPY_POIS_TO_PLAYLIST -> viewModel.handlePostAddPoisByPlayListSuccess(data)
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
