package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetPoiCommentListAPI

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.SummaryAndMyCommentModel

/**
 * handle poi comment summary and my comment
 * @param model SummaryAndMyCommentModel
 * @param fragment CommentDetailDialogFragment
 */
fun handleSummaryAndMyComment(model: SummaryAndMyCommentModel, fragment: CommentDetailDialogFragment) {
    // check loading state is true
    if (fragment.viewModel.loadingState.value) {
        // The comment list is requested only while loadingState is true, using the currently
        // selected sort.
        fragment.viewModel.apply {
            // check comment sort type
            val sortType = sortTypeState.value
            callGetPoiCommentListAPI(sortField = sortType.sortField, sortDirection = sortType.sortDirection)
        }
    }

    // mark my comment as focused when it is the focus comment
    if (fragment.viewModel.focusCommentId == model.myPoiComment.commentId) {
        // This is set on the model before bind, so the bound view receives the flag.
        model.myPoiComment.isFocused = true
    }

    fragment.binding.summaryView.bindSummary(model)

    // set summary alpha
    fragment.binding.summaryView.setAlpha(1.0f)
}
