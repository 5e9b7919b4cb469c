/*
 * Wraps the deletion of one comment as a function with no arguments, so an alert can take it as
 * its positive action. The delete API is called only when the function is invoked.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.CommentDetailDialogFragmentApiService.callDeleteCommentAPI

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

class DeleteCommentAction(
    private val fragment: CommentDetailDialogFragment,
    private val commentModel: POICommentItemModel,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.callDeleteCommentAPI(commentModel)
    }
}
