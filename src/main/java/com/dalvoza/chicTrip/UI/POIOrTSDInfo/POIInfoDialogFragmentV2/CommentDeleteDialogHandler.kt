/*
 * Shows a confirmation alert on the hosting BaseActivity when a comment's delete option is chosen,
 * handing the comment to a DeleteCommentAction instead of calling any delete API directly.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel

/**
 * 刪除留言確認 dialog 入口。
 *
 * 使用者點留言選單的「刪除」後，
 * 先顯示確認對話框，而不是直接發刪除 API。
 */
internal class CommentDeleteDialogHandler(
    private val fragment: POIInfoDialogFragmentV2
) : (POICommentItemModel) -> Unit {

    /**
     * The fragment must be attached and its activity must be a BaseActivity, because
     * requireActivity() throws when detached and the cast fails otherwise.
     */
    override fun invoke(model: POICommentItemModel) {
        (fragment.requireActivity() as BaseActivity).showChicTripAlert(
            {},
            DeleteCommentAction(fragment, model),
            R.drawable.ic_reminder,
            fragment.getString(R.string.comment_delete_confirm_title),
            "",
            fragment.getString(R.string.dialog_cancel),
            fragment.getString(R.string.dialog_yes),
            gravity = 17
        )
    }
}
