/*
 * Combines the old and new comment lists with the view model's loading flag to decide on the empty
 * state.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject

/**
 * 新列表為空、舊列表不為空且留言讀取中時回傳 true
 */
fun ItineraryForumSheetFragment.shouldShowEmptyState(
	oldList: List<CommentListObject>,
	newList: List<CommentListObject>
): Boolean {
	return newList.isEmpty() && oldList.isNotEmpty() && viewModel.isCommentLoading == true
}
