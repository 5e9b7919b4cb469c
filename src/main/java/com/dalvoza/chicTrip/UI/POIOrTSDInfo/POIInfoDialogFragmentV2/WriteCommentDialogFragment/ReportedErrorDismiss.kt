/*
 * Same steps as OnBackAction: false goes to the optional callback, and only then is
 * dismissDialogFragment called.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 處理評論已被檢舉的錯誤時，以 false 通知呼叫端並關閉 dialog。
 */
internal class ReportedErrorDismiss(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.resultCallback?.invoke(false)
        fragment.dismissDialogFragment()
    }
}
