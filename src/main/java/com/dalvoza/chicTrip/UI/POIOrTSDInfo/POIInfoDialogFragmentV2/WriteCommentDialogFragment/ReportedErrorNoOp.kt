/*
 * A stateless singleton that does nothing, the alternative to ReportedErrorDismiss.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 處理評論已被檢舉的錯誤時，不做任何事的回呼。
 */
internal object ReportedErrorNoOp : () -> Unit {
    override fun invoke() = Unit
}
