/*
 * Runs after a report succeeds, inside the fragment's lifecycle scope. It removes the reported
 * comment from the shown list, chooses the empty or content state if the list is now empty, and
 * then fetches the summary again.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callGetSummaryAndMyPoiCommentAPI

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import poi.comment.ContentState
import poi.comment.EmptyState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun CommentDetailDialogFragment.onReportCommentAPISuccess(
    model: POICommentItemModel?,
) {
    lifecycleScope.launch {
        // Remove the reported comment from the shown list
        model?.let { reportCommentItemModel ->
            viewModel.commentsState.update { state ->
                state.filter {
                    // Every entry with that comment id is removed, not only the first one; a null
                    // model skips this step.
                    it.commentId != reportCommentItemModel.commentId
                }
            }
        }
        // For example, reporting the only listed comment leaves an empty list. With no own comment
        // (empty commentId) the screen switches to EmptyState; otherwise it stays in ContentState.
        if (viewModel.commentsState.value.isEmpty()) {
            if (viewModel.summaryAndMyCommentState.value.myPoiComment.commentId.isEmpty()) {
                viewModel.contentState.value = EmptyState
            } else {
                viewModel.contentState.value = ContentState
            }
        }
        // This fetch runs even when the model is null.
        viewModel.callGetSummaryAndMyPoiCommentAPI()
    }
}
