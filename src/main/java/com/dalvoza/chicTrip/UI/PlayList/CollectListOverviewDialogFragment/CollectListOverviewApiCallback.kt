/*
 * Routes the results of collect-list API calls back into the overview screen, with mode choosing
 * the request: 0 for the playlist list, any other value for the share deep link. owner is untyped
 * and cast on use, so its type must match the interface through which this object is called. The
 * OnApiListener methods expect the view model, and onCancelEdit expects the overview fragment.
 * Successes are handed to the view model inside viewModelScope, so they stop if the view model is
 * cleared, and failures are reported through mApiStatusListener.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.json.JSONObject

class CollectListOverviewApiCallback(
    val owner: Any,
    val mode: Int) :
    OnApiListener<JSONObject>, CollectListEditListener {
    override fun onApiSuccess(data: JSONObject, type: Int) {
        // The branch follows mode, not the type code passed in by the API layer, which is ignored.
        when (mode) {
            0 -> {
                data as JSONObject
                (owner as CollectListOverviewDialogFragmentViewModel).viewModelScope.launch {
                    (owner).callGetPlayListListApiOnApiSuccess(data)
                }
            }

            else -> {
                data as JSONObject
                (owner as CollectListOverviewDialogFragmentViewModel).viewModelScope.launch {
                    (owner).callGetSharePlayListApiOnApiSuccess(data)
                }
            }
        }
    }

    /**
     * HTTP errors and API errors are reported the same way, as a failed ApiMessageModel tagged by
     * mode. For example, mode 0 with code 404 yields ("GET_PLAYLIST_LIST", false, message, 404).
     */
    override fun onHttpError(message: String, code: Int) {
        when (mode) {
            0 -> {
                (this.owner as CollectListOverviewDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_PLAYLIST_LIST",
                        false,
                        message,
                        code
                    )
                )
            }

            else -> {
                (this.owner as CollectListOverviewDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_GET_SHARE_PLAY_LIST_DEEP_LINK",
                        false,
                        message,
                        code
                    )
                )
            }
        }

    }

    override fun onApiError(errorData: JSONObject, message: String, code: Int) {
        when (mode) {
            0 -> {
                errorData as JSONObject
                (this.owner as CollectListOverviewDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "GET_PLAYLIST_LIST",
                        false,
                        message,
                        code
                    )
                )
            }

            else -> {
                errorData as JSONObject
                (this.owner as CollectListOverviewDialogFragmentViewModel).mApiStatusListener.onApiStatus(
                    ApiMessageModel(
                        "POST_GET_SHARE_PLAY_LIST_DEEP_LINK",
                        false,
                        message,
                        code
                    )
                )
            }
        }
    }

    override fun onItemEdited(collectListItemObjectItem: CollectListItemObject) {

    }

    /**
     * Reloads from the first page. hasMore must be reset before refreshPlayList is called, because
     * that function returns at once when hasMore is false, and page 0 makes the next request start
     * over.
     */
    override fun onCancelEdit() {
        (this.owner as CollectListOverviewDialogFragment).also { fragment ->
            fragment.getViewModel().let { viewModel ->
                viewModel.refreshing = true
                viewModel.page = 0
                viewModel.hasMore = true
                fragment.refreshPlayList(true)
            }
        }
    }


}
