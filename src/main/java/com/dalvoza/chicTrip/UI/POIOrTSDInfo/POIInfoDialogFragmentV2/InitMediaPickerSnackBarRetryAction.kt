/*
 * Shows the same snack bar as InitMediaPickerSnackBarAction: the white alert icon with the media
 * picker description string.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.R

/**
 * 以 snack bar 顯示媒體選擇的提示訊息
 *
 * */
internal class InitMediaPickerSnackBarRetryAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        val message = fragment.requireContext().getString(R.string.text_media_picker_desc)
        fragment.showMessageSnackBar(
            icon = R.drawable.icon_alert_white,
            message = message,
        )
    }
}
