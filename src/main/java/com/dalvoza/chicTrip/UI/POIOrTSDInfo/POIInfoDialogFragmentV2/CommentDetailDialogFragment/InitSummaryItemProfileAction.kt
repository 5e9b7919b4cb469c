/*
 * Click handler for a comment's profile area that passes the comment's memberId as ownerId,
 * together with the fragment, to CommentDetailHelper.openProfile.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

internal class InitSummaryItemProfileAction(
    private val fragment: CommentDetailDialogFragment
) : (POICommentItemModel, Int) -> Unit {
    override fun invoke(
        itemModel: POICommentItemModel,
        itemIndex: Int
    ) {
        CommentDetailHelper.openProfile(
            fragment = fragment,
            ownerId = itemModel.memberId
        )
    }
}
