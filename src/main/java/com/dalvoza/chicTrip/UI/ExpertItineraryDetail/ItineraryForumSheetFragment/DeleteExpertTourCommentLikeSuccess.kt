/*
 * Emits a DELETE_EXPERT_TOUR_COMMENT_LIKE message flagged true to the view model's message
 * subject; it touches no other view model state.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteExpertTourCommentLikeSuccess(model: ItineraryForumSheetFragmentViewModel) {
    model._ApiMessageModel.onNext(ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", true, ""))
}
