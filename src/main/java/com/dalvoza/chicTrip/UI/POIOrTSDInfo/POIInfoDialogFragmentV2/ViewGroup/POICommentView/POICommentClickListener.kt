/*
 * Turns a click into a call on one of POICommentView's callbacks, picked by the integer type fixed
 * at construction; codes 0 and 1 share the write-comment callback with different enum values, and
 * any other code opens see-all.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Model.CommentViewButtonTypeEnum

class POICommentClickListener(
    val commentView: POICommentView,
    val type: Int
): View.OnClickListener {
    // 0: 有想法按鈕, 1: 寫評論按鈕, 其他: 看全部評論
    override fun onClick(view: View?) {
        when (type){
            0 -> { commentView.onWriteCommentClickListener?.invoke(CommentViewButtonTypeEnum.ANY_IDEA_BUTTON) }
            1 -> { commentView.onWriteCommentClickListener?.invoke(CommentViewButtonTypeEnum.WRITE_COMMENT_BUTTON) }
            else -> commentView.onSeeAllCommentClickListener?.invoke()
        }
    }
}
