package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.seeAllCommentAction

/**
 * ### 點擊評論的「展開」按鈕
 */
class CommentExpandAction constructor(
    private val fragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        // The analytics event is logged on every tap, after the comment list opens (no comment to
        // focus: an empty id matches none).
        fragment.seeAllCommentAction("")

        fragment.analyticsBuilder?.onPOIDetailCommentExpand()
    }

}
