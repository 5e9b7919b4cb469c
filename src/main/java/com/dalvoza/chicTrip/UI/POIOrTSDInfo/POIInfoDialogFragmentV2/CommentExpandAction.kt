package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

/**
 * ### 點擊評論的「展開」按鈕
 */
class CommentExpandAction constructor(
    private val fragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        // The analytics event is logged on every tap, after showAllComments.
        showAllComments(fragment, null)

        fragment.analyticsBuilder?.onPOIDetailCommentExpand()
    }

}
