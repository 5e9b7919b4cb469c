/*
 * Passes the result of one of three playlist calls to the view model, choosing the call by the
 * type given at construction. Type 0 is the playlist detail query and type 1 is the share deep
 * link; any other value counts as delete. Successes for 0 and 1 hand the JSON to the matching view
 * model handler inside viewModelScope. A delete success only publishes a successful
 * ApiMessageModel with an empty message. Errors publish a failed ApiMessageModel tagged with that
 * call's URL key.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * type = 0
 * 調用【查詢自己行程列表】的API事件
 *
 * type = 1
 * 調用【取得分享行程連結】的API事件
 *
 * 其他 type
 * 調用【刪除行程】的API事件
 */
internal class PlayListApiListener(
    private val viewModel: SelfCollectListDetailFragmentViewModel,
    private val type: Int
) : OnApiListener<JSONObject> {

    override fun onApiSuccess(data: JSONObject, code: Int) {
        // For example, a listener built with type 2 or -1 falls through to else and is treated as
        // DELETE_PLAYLIST.
        when (type) {
            0 -> {
                // Handle collect list detail success
                viewModel.viewModelScope.launch {
                    viewModel.getCollectListDetailListSuccess(data)
                }
            }
            1 -> {
                // Handle share playlist success
                viewModel.viewModelScope.launch {
                    viewModel.getSharePlayListSuccess(data)
                }
            }
            else -> {
                // Handle delete playlist success
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.DELETE_PLAYLIST, true, "")
                )
            }
        }
    }

    /**
     * The error body is ignored, so each type reports the same message and code as it would from
     * onHttpError.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        when (type) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.GET_PLAYLIST_DETAIL_LIST, false, message, code)
                )
            }
            1 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.POST_GET_SHARE_PLAY_LIST_DEEP_LINK, false, message, code)
                )
            }
            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.DELETE_PLAYLIST, false, message, code)
                )
            }
        }
    }

    /**
     * Mirrors onApiError branch for branch, so changing one branch's URL key needs the same change
     * in both methods.
     */
    override fun onHttpError(message: String, code: Int) {
        when (type) {
            0 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.GET_PLAYLIST_DETAIL_LIST, false, message, code)
                )
            }
            1 -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.POST_GET_SHARE_PLAY_LIST_DEEP_LINK, false, message, code)
                )
            }
            else -> {
                viewModel._ApiMessageModel.onNext(
                    ApiMessageModel(ApiUrlData.DELETE_PLAYLIST, false, message, code)
                )
            }
        }
    }
}
