/*
 * Reports a successful comment report by emitting PUT_EXPERT_TOUR_COMMENT_REPORT with true and an
 * empty string, changing no other state.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

suspend fun putExpertTourCommentReportSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel
)
{
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("PUT_EXPERT_TOUR_COMMENT_REPORT", true, "")
    )
}
