/*
 * Routes the results of the expert-itinerary API requests back to a view model, with mode choosing
 * which request an instance stands for. Successes launch the matching success handler in
 * viewModelScope, passing the view model and, for modes 2, 3, 4, 5 and 7, the response JSON. API
 * and HTTP errors are instead pushed onto _ApiMessageModel as failed ApiMessageModel entries
 * tagged with the request name. As a Predicate, the same class filters those messages by whether
 * the fragment is attached. So target must be the view model when used as a listener, and the
 * fragment when used as a filter.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Target is untyped and every branch casts it, so a target of the wrong type fails with
 * ClassCastException when the callback fires, not when the object is built.
 */
class ExpertItineraryDetailApiCallback(
    @JvmField val target: Any,
    @JvmField val mode: Int,
) : OnApiListener<JSONObject>, Predicate<ApiMessageModel> {

    /**
     * Each branch starts a coroutine instead of calling the handler directly, so the handler may
     * suspend and is cancelled along with the view model's scope; this method returns before the
     * handler finishes.
     */
    override fun onApiSuccess(response: JSONObject, code: Int) {
        // Modes map to requests as follows: 0 comment delete, 1 comment like delete, 2 product
        // recommend, 3 latest comments and count, 4 overview, 5 schedule copy, 6 comment like, 7
        // deep link create, 8 schedule like. Any other value, including negatives, counts as the
        // comment report.
        when (mode) {
            0 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { deleteExpertTourCommentDeleteSuccess(this@apply) }
            }
            1 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { deleteExpertTourCommentLikeSuccess(this@apply) }
            }
            2 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { getExpertTourEcProductRecommendSuccess(this@apply, response) }
            }
            3 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { getExpertTourLatestCommentListAndTotalCountSuccess(this@apply, response) }
            }
            4 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { getExpertTourOverviewSuccess(this@apply, response) }
            }
            5 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { postExpertTourScheduleCopySuccess(this@apply, response) }
            }
            6 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { postExpertTourCommentLikeSuccess(this@apply) }
            }
            7 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { postExpertTourDeepLinkCreateSuccess(this@apply, response) }
            }
            8 -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { postExpertTourTravelScheduleLikeSuccess(this@apply) }
            }
            else -> (target as ExpertItineraryDetailFragmentViewModel).apply {
                viewModelScope.launch { putExpertTourCommentReportSuccess(this@apply) }
            }
        }
    }

    /**
     * Most modes attach the error body as text so observers can read the server's details; modes
     * 3, 4 and 7 send only the message and code.
     */
    override fun onApiError(response: JSONObject, message: String, code: Int) {
        when (mode) {
            0 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_DELETE", false, message, code, response.toString())
            )
            1 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", false, message, code, response.toString())
            )
            2 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_EC_PRODUCT_RECOMMEND", false, message, code, response.toString())
            )
            3 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_LATEST_COMMENT_LIST_AND_TOTAL_COUNT", false, message, code)
            )
            4 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_OVERVIEW", false, message, code)
            )
            5 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_SCHEDULE_COPY", false, message, code, response.toString())
            )
            6 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_COMMENT_LIKE", false, message, code, response.toString())
            )
            7 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_DEEP_LINK_CREATE", false, message, code)
            )
            // Mode 8 emits nothing, here and in onHttpError, so observers receive no message when
            // the schedule like request fails.
            8 -> {}
            else -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("PUT_EXPERT_TOUR_COMMENT_REPORT", false, message, code, response.toString())
            )
        }
    }

    /**
     * A transport failure has no JSON body, so every message here carries only the text and status
     * code. The tags match onApiError, so one observer handles both kinds of failure per request.
     */
    override fun onHttpError(message: String, code: Int) {
        when (mode) {
            0 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_DELETE", false, message, code)
            )
            1 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", false, message, code)
            )
            2 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_EC_PRODUCT_RECOMMEND", false, message, code)
            )
            3 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_LATEST_COMMENT_LIST_AND_TOTAL_COUNT", false, message, code)
            )
            4 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("GET_EXPERT_TOUR_OVERVIEW", false, message, code)
            )
            5 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_SCHEDULE_COPY", false, message, code)
            )
            6 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_COMMENT_LIKE", false, message, code)
            )
            7 -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("POST_EXPERT_TOUR_DEEP_LINK_CREATE", false, message, code)
            )
            8 -> {}
            else -> (target as ExpertItineraryDetailFragmentViewModel)._ApiMessageModel.onNext(
                ApiMessageModel("PUT_EXPERT_TOUR_COMMENT_REPORT", false, message, code)
            )
        }
    }

    /**
     * Used to filter ApiMessageModel streams: it drops messages that arrive while the fragment is
     * not added to an activity. The message itself is never inspected.
     */
    override fun test(apiMessage: ApiMessageModel): Boolean {
        val fragment = (target as ExpertItineraryDetailFragment)
        return fragment.isAdded
    }
}
