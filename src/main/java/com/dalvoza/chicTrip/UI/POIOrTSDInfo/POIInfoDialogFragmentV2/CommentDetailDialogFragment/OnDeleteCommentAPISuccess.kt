/*
 * After a comment is deleted, this switches the content to EmptyState when no comments remain, and
 * otherwise reloads the summary and the user's own comment. The empty case sends no request.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetSummaryAndMyPoiCommentAPI

import poi.comment.EmptyState

internal fun onDeleteCommentAPISuccess(
    fragment: CommentDetailDialogFragment
) {
    if (fragment.viewModel.commentsState.value.isEmpty()) {
        fragment.viewModel.contentState.value = EmptyState
    } else {
        fragment.viewModel.callGetSummaryAndMyPoiCommentAPI()
    }
}
