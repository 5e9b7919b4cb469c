package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

/**
 * The own-comment sheet's delete action on the comment detail page: asks to confirm deleting the
 * member's comment shown in the summary.
 */
internal class MyCommentOptionSecondaryAction(
    private val fragment: CommentDetailDialogFragment
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        MyCommentDeleteOptionCallback(fragment)(fragment.viewModel.summaryAndMyCommentState.value.myPoiComment)
    }
}
