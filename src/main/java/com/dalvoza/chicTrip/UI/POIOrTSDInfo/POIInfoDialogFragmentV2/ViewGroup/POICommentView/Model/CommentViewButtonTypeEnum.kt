/*
 * Names the two action buttons of the comment view.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Model

enum class CommentViewButtonTypeEnum {
    WRITE_COMMENT_BUTTON,//評論
    ANY_IDEA_BUTTON//意見
}
