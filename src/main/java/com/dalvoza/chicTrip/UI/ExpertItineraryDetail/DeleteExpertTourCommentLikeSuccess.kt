/*
 * Signals that removing a comment like succeeded by emitting DELETE_EXPERT_TOUR_COMMENT_LIKE with
 * true and an empty string, with no state change.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

suspend fun deleteExpertTourCommentLikeSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel
)
{
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("DELETE_EXPERT_TOUR_COMMENT_LIKE", true, "")
    )
}
