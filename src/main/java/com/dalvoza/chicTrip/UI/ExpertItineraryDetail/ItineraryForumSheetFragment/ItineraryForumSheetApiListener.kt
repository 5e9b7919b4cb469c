/*
 * Turns the results of the forum sheet's comment requests into ApiMessageModel events on the view
 * model's _ApiMessageModel subject, with type choosing the request name that is sent: 0 delete, 1
 * unlike, 2 list paging, 3 add, 4 like, and any other value report. Successes carry an empty
 * message. API errors carry the server message and, except for the list, the response body as a
 * string. HTTP errors carry only message and code. The same class also serves as the stream's
 * takeWhile predicate, where target is the fragment instead of the view model.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * target must be an ItineraryForumSheetFragmentViewModel for the three callbacks and an
 * ItineraryForumSheetFragment for test, since each method casts it and any other type throws
 * ClassCastException.
 */
class ItineraryForumSheetApiListener(val target: Any, val type: Int) : OnApiListener<JSONObject>,
    Predicate<ApiMessageModel> {

    /**
     * Success events are posted from viewModelScope, so they are dropped once the view model is
     * cleared. Only the list refresh reads the response body.
     */
    override fun onApiSuccess(data: JSONObject, code: Int) {
        val viewModel = target as ItineraryForumSheetFragmentViewModel
        // Any type outside 0 to 4 takes the report branch, so a new request type needs its own
        // case in all three callbacks.
        when (type) {
            // 刪除留言
            0 -> viewModel.viewModelScope.launch {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_DELETE", true, "", code))
            }
            // 取消愛心
            1 -> viewModel.viewModelScope.launch {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", true, "", code))
            }
            // 刷新留言清單 (the page goes into the list before its message is sent)
            2 -> viewModel.viewModelScope.launch { getExpertTourCommentListPagingSuccess(viewModel, data) }
            // 新增留言
            3 -> viewModel.viewModelScope.launch {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_COMMENT_ADD", true, "", code))
            }
            // 新增愛心
            4 -> viewModel.viewModelScope.launch {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_COMMENT_LIKE", true, "", code))
            }
            // 檢舉留言
            else -> viewModel.viewModelScope.launch {
                viewModel._ApiMessageModel.onNext(ApiMessageModel("PUT_EXPERT_TOUR_COMMENT_REPORT", true, "", code))
            }
        }
    }

    /**
     * Unlike onApiSuccess, each branch here calls onNext directly on the calling thread instead of
     * launching in viewModelScope.
     */
    override fun onApiError(data: JSONObject, message: String, code: Int) {
        val viewModel = target as ItineraryForumSheetFragmentViewModel
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_DELETE", false, message, code, data.toString())
            )

            1 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", false, message, code, data.toString())
            )

            // Only the list paging error leaves out the response body that the other branches
            // attach.
            2 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_COMMENT_LIST_PAGING", false, message, code)
            )

            3 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_COMMENT_ADD", false, message, code, data.toString())
            )

            4 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_COMMENT_LIKE", false, message, code, data.toString())
            )

            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("PUT_EXPERT_TOUR_COMMENT_REPORT", false, message, code, data.toString())
            )
        }
    }

    /**
     * No response body exists in this callback, so every branch sends only message and code, using
     * the same names as onApiError.
     */
    override fun onHttpError(message: String, code: Int) {
        val viewModel = target as ItineraryForumSheetFragmentViewModel
        when (type) {
            0 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_DELETE", false, message, code)
            )

            1 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", false, message, code)
            )

            2 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_COMMENT_LIST_PAGING", false, message, code)
            )

            3 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_COMMENT_ADD", false, message, code)
            )

            4 -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_COMMENT_LIKE", false, message, code)
            )

            else -> viewModel._ApiMessageModel.onNext(
                ApiMessageModel("PUT_EXPERT_TOUR_COMMENT_REPORT", false, message, code)
            )
        }
    }

    /**
     * Returns the fragment's isAdded without looking at the message, so in takeWhile the first
     * message that arrives after the fragment is detached ends the subscription instead of
     * reaching onApiState.
     */
    override fun test(apiMessageModel: ApiMessageModel): Boolean {
        return (target as ItineraryForumSheetFragment).isAdded
    }
}
