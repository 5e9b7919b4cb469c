/*
 * Forwards the publish tap to submitComment, the same call RetrySnackBarAction makes.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 使用者點擊「發布」按鈕時呼叫 [submitComment]。
 */
internal class PublishAction(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitComment()
    }
}
