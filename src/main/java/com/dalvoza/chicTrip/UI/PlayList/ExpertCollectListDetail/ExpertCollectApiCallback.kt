/*
 * Acts as the listener for several API requests of the expert collect list detail screen and as
 * the filter on its API message stream. The integer given at construction chooses the branch.
 * Kinds 0 to 3 name their request in the error messages pushed to the view model's message
 * subject, and each starts its own success handler; any other kind only acts on success. Every
 * branch casts the owner, so the owner's type must match the method that will be called.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * API callbacks and the API message filter of the expert collect list detail screen.
 *
 * [kind] selects which request an instance serves; [owner] is the view model, or the fragment for [test].
 */
class ExpertCollectApiCallback(private val owner: Any, private val kind: Int) : OnApiListener<JSONObject>, Predicate<Any> {
    /**
     * Error branches publish an ApiMessageModel with the request name and a false flag. An error
     * for any kind outside 0 to 3 is dropped without a message.
     */
    override fun onApiError(json: JSONObject, msg: String, code: Int) {
        when (kind) { 0 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("GET_PLAYLIST_EXPERT_DETAIL",false, msg,code)) }; 1 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("GET_PLAYLIST_EXPERT_POIS",false, msg,code)) }; 2 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("POST_COPY_PLAYLIST_EXPERT",false, msg,code)) }; 3 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("POST_CREATE_SHARE_EXPERT_PLAYLIST_DEEP_LINK",false, msg,code)) }; else -> {  } } }

    /**
     * Each success handler runs in a coroutine on the view model scope. Any kind outside 0 to 3,
     * such as 4, is treated as the like-setting request.
     */
    override fun onApiSuccess(json: JSONObject, code: Int) {
        when (kind) { 0 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel.viewModelScope.launch(block = { viewModel.onExpertCollectListDetailOverviewSuccess(json) }) }; 1 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel.viewModelScope.launch(block = { viewModel.onExpertCollectListPOIListSuccess(json) }) }; 2 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel.viewModelScope.launch(block = { viewModel.onPostCopyPlayListExpertSuccess() }) }; 3 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel.viewModelScope.launch(block = { viewModel.onShareExpertPlayListDeepLinkSuccess(json) }) }; else -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel.viewModelScope.launch(block = { viewModel.onPostSettingPlayListExpertLikeSuccess() }) } } }

    /**
     * HTTP failures publish the same request name and false flag as onApiError does for the same
     * kind.
     */
    override fun onHttpError(msg: String, code: Int) {
        when (kind) { 0 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("GET_PLAYLIST_EXPERT_DETAIL",false, msg,code)) }; 1 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("GET_PLAYLIST_EXPERT_POIS",false, msg,code)) }; 2 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("POST_COPY_PLAYLIST_EXPERT",false, msg,code)) }; 3 -> run { val viewModel = owner as ExpertCollectListDetailFragmentViewModel; viewModel._ApiMessageModel.onNext(
     ApiMessageModel("POST_CREATE_SHARE_EXPERT_PLAYLIST_DEEP_LINK",false, msg,code)) }; else -> {  } } }

    /**
     * Lets a message through only while the fragment is added. An owner that is not the fragment
     * throws ClassCastException here.
     */
    override fun test(t: Any): Boolean {
        val fragment = owner as ExpertCollectListDetailFragment
        return fragment.isAdded
    }
}
