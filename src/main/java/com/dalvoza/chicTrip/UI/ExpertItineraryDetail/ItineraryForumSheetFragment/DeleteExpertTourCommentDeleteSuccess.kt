/*
 * Emits a DELETE_EXPERT_TOUR_COMMENT_DELETE message flagged true to the view model's message
 * subject; no comment list state is changed here.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteExpertTourCommentDeleteSuccess(model: ItineraryForumSheetFragmentViewModel) {
    model._ApiMessageModel.onNext(ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_DELETE", true, ""))
}
