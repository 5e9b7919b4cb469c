/*
 * Clears focus from the comment input view, then submits the comment.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

fun ItineraryForumSheetFragment.onCommentInputChanged(text: String) {
	mBinding.itItineraryForumSheetCommentInputView.setEditTextRequestFocusState(false)
	submitComment()
}
