/*
 * No-argument callback holding a fragment; its invoke body has no statements.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

internal class WriteCommentDoneAction(
    private val fragment: CommentDetailDialogFragment
) : () -> Unit {
    override fun invoke() {
    }
}
