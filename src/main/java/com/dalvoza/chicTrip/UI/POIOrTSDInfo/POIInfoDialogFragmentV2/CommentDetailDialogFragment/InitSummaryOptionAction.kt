/*
 * Shows the option bottom sheet for the user's own comment. The comment goes in through the
 * fragment arguments, and the two follow-up actions are set as properties.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import android.os.Bundle
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.Comment.MyCommentOptionBottomSheetFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

internal class InitSummaryOptionAction(
    private val fragment: CommentDetailDialogFragment
) : (POICommentItemModel, Int) -> Unit {
    override fun invoke(model: POICommentItemModel, index: Int) {
        val primaryAction = MyCommentOptionPrimaryAction(fragment = fragment)
        val secondaryAction = MyCommentOptionSecondaryAction(fragment = fragment)
        // The sheet is shown on the child fragment manager with its class name as the tag, which
        // ties it to this dialog fragment.
        MyCommentOptionBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The model travels under the key "comment_model", and the sheet must read the
                // same key.
                putParcelable("comment_model", model)
            }
            this.primaryAction = primaryAction
            this.secondaryAction = secondaryAction
        }.show(
            fragment.childFragmentManager,
            MyCommentOptionBottomSheetFragment::class.java.name
        )
    }
}
