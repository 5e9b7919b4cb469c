/*
 * Resets the view model's paging and loading state, then requests the summary and the user's own
 * comment again; the Boolean argument is not used.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetSummaryAndMyPoiCommentAPI

class MyCommentSummaryReloadCallback(
    private val fragment: CommentDetailDialogFragment,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Reset runs first so the reload starts from page 0 with loading on.
        fragment.viewModel.reset()
        fragment.viewModel.callGetSummaryAndMyPoiCommentAPI()
    }
}
