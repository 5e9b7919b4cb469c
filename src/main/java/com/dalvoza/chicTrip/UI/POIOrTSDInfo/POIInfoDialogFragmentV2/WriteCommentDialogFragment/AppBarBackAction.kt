package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 上方 AppBar 的返回按鈕行為，交給 onBack 處理。
 */
internal class AppBarBackAction(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        // Delegates rather than dismissing directly, so the app bar button follows
        // onBack's rules.
        fragment.onBack()
    }
}
