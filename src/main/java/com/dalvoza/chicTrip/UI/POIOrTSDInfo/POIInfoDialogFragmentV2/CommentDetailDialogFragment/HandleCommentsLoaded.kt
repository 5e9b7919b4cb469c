/*
 * Applies a delivered comment list to the screen: it reveals the content layout, sets the content
 * state and submits the list to the adapter. Once the adapter has committed the list, the first
 * non-empty load scrolls to the focused comment and flags it, or else scrolls to the top. It then
 * clears isFirstLoad and focusCommentId so this happens only once.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import poi.comment.ContentState
import poi.comment.EmptyState
import commentstate.LoadedState
import kotlinx.coroutines.flow.update

internal suspend fun CommentDetailDialogFragment.handleCommentsLoaded(list: List<POICommentItemModel>) {
    if (list.isNotEmpty() && binding.contentLayout.alpha == 0f) {
        binding.contentLayout.alpha = 1f
    }

    if (list.isEmpty()) {
        // With no items, whether the user's own comment has a commentId decides between EmptyState
        // and ContentState.
        if (viewModel.summaryAndMyCommentState.value.myPoiComment.commentId.isEmpty()) {
            viewModel.contentState.value = EmptyState
        } else {
            viewModel.contentState.value = ContentState
        }
    } else {
        viewModel.contentState.value = LoadedState
    }

    // Scrolling waits for this commit callback so that positions refer to the new items.
    mCommentAdapter.submitList(list) {
        if (viewModel.isFirstLoad && list.isNotEmpty()) {
            val focus = viewModel.focusCommentId
            // Stays -1 when focusCommentId is null or no entry in commentsState matches it, which
            // sends the list to the top.
            val index = focus?.let { id ->
                viewModel.commentsState.value.indexOfFirst { it.commentId == id }
            } ?: -1

            if (index >= 0) {
                binding.appBarLayout.setExpanded(false, true)
                val recyclerView = binding.recyclerView
                recyclerView.scrollToPosition(index)

                viewModel.commentsState.update { list ->
                    list.map { comment ->
                        if (comment.commentId == focus) {
                            comment.apply { isFocused = true }
                        } else comment
                    }
                }
            } else {
                binding.recyclerView.scrollToPosition(0)
            }

            viewModel.isFirstLoad = false
            viewModel.focusCommentId = null
        }
    }
}
