/*
 * Shows a confirmation alert on the host activity for deleting one of the user's own comments. The
 * negative button does nothing through NoOpAction, and the positive button deletes that comment
 * through DeleteCommentAction.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

class MyCommentDeleteOptionCallback(
    private val fragment: CommentDetailDialogFragment,
) : (POICommentItemModel) -> Unit {
    /**
     * The host activity must be a BaseActivity. The cast throws if it is not, and requireActivity
     * throws if the fragment is not attached.
     */
    override fun invoke(model: POICommentItemModel) {

        (fragment.requireActivity() as BaseActivity).showChicTripAlert(
            mActionNegListener = NoOpAction,
            mActionPosListener = DeleteCommentAction(
                fragment = fragment,
                commentModel = model,
            ),
            icon = R.drawable.dialog_delete_comment_icon,
            title = fragment.getString(R.string.s_1118k),
            message = "",
            confirmText = fragment.getString(R.string.s_086f),
            gravity = 17
        )
    }
}
