/*
 * Handles the expand action on a comment item by passing only the comment's id to the fragment's
 * seeAllCommentAction extension; the adapter position is ignored.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.seeAllCommentAction

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel


internal class CommentItemExpandHandler(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function2<POICommentItemModel, Int, Unit> {
    override fun invoke(model: POICommentItemModel, position: Int) {
        poiFragment.seeAllCommentAction(model.commentId)
    }
}
