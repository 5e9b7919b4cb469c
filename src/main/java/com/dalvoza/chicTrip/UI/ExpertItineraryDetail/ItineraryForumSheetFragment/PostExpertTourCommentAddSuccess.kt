/*
 * Emits a POST_EXPERT_TOUR_COMMENT_ADD message flagged true to the view model's message subject;
 * no comment list state is changed here.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postExpertTourCommentAddSuccess(model: ItineraryForumSheetFragmentViewModel) {
    model._ApiMessageModel.onNext(ApiMessageModel("POST_EXPERT_TOUR_COMMENT_ADD", true, ""))
}
