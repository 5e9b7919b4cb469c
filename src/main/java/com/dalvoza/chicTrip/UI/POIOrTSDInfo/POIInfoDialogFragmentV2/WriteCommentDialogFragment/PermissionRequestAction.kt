/*
 * Opens an image picker sized to the free slots left in the comment's media quota.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

/**
 * 依 uploadMediaMaxCount 與目前已選張數計算剩餘可選數量：
 * 剩餘 1 張用 singleMediaPicker，剩餘多於 1 張用 multiMediaPicker 並以剩餘數量為上限；無剩餘名額時不動作。
 */
internal class PermissionRequestAction(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        // For example, a max of 5 with 3 attached gives 2 and opens the multi picker capped at 2.
        // Zero or a negative value matches no branch, and a null picker also does nothing.
        val remaining = fragment.viewModel.modelState.value.uploadMediaMaxCount - fragment.viewModel.mediaList.value.size
        when {
            remaining == 1 -> fragment.singleMediaPicker?.launchPicker(
                maxSelectable = 1
            )
            remaining > 1 -> fragment.multiMediaPicker?.launchPicker(
                maxSelectable = remaining
            )
        }
    }
}
