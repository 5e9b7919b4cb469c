/*
 * Ends the dialog as a cancellation, reporting false before dismissing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 返回時以 false 通知呼叫端並關閉對話框。
 */
internal class OnBackAction(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        // With no callback set this is skipped, and dismissal still happens.
        fragment.resultCallback?.invoke(false)
        fragment.dismissDialogFragment()
    }
}
