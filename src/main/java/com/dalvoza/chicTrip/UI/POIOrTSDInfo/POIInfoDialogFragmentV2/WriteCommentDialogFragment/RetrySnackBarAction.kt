/*
 * Retries by calling submitComment again, so publish and retry share one submission path.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 重試 SnackBar 的按鈕行為：重新呼叫 [submitComment]。
 */
internal class RetrySnackBarAction(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.submitComment()
    }
}
