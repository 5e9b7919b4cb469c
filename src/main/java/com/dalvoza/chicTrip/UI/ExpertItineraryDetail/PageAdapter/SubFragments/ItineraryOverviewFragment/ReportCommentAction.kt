package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ExpertItineraryDetailApiCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Bound to one comment when the options sheet opens; invoking it sends a report request for that
 * comment's id.
 */
internal class ReportCommentAction(
    private val fragment: ExpertItineraryOverviewFragment,
    private val commentObject: CommentObject
) : () -> Unit {
    override fun invoke() {
        val expertItineraryDetailViewModel = fragment.detailFragment.viewModel
        val objectId = commentObject.id
        val call = (b_2.m(
            AppClientManager.Companion,
            ApiRepositories::class.java,
            "create(...)"
        ) as ApiRepositories).putExpertTourCommentReportAPI(objectId)
        // The response reaches the detail view model through this callback tagged 9;
        // DeleteCommentAction uses the same callback with 0.
        ApiService().httpResponseData(
            call,
            ExpertItineraryDetailApiCallback(
                expertItineraryDetailViewModel,
                9
            )
        )
    }
}
