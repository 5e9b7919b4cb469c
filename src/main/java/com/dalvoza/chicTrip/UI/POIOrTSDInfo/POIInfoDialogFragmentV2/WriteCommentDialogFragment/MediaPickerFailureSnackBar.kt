/*
 * Shows the picker-failure message with the notice icon through the fragment's snackbar helper.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.R

/**
 * 用 SnackBar 提示使用者圖片選取失敗。
 */
internal class MediaPickerFailureSnackBar(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment is detached, so call this only while it is
        // attached.
        val message = fragment.requireContext().getString(R.string.material_selected_failure)
        fragment.showMessageSnackBar(R.drawable.ic_notice_with_circle, message)
    }
}
