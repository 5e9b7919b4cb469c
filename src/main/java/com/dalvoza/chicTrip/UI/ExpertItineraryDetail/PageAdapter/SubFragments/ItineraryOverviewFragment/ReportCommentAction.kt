/*
 * When invoked, sends a report request for the comment given at construction. The call is built
 * from ApiRepositories through AppClientManager and run by ApiService. Its result goes to an
 * ExpertItineraryDetailApiCallback that holds the parent's view model and the value 9, where the
 * delete action passes 0.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailApiCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal class ReportCommentAction(
    private val fragment: ExpertItineraryOverviewFragment,
    private val commentObject: CommentObject
) : () -> Unit {
    override fun invoke() {
        val expertItineraryDetailViewModel = fragment.mParentFragment.viewModel
        val objectId = commentObject.id
        val call = AppClientManager.create(ApiRepositories::class.java).putExpertTourCommentReportAPI(objectId)
        ApiService().httpResponseData(
            call,
            ExpertItineraryDetailApiCallback(
                expertItineraryDetailViewModel,
                9
            )
        )
    }
}
