package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

/**
 * The own-comment sheet's edit action on the comment detail page: opens the editor for the
 * member's comment shown in the summary.
 */
internal class MyCommentOptionPrimaryAction(
    private val fragment: CommentDetailDialogFragment
) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        MyCommentOptionClickCallback(fragment)(fragment.viewModel.summaryAndMyCommentState.value.myPoiComment)
    }
}
