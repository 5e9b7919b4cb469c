/*
 * Shows a snack bar with the checkmark icon and the msg_copy_poi_address text, with duration 2000.
 * It serves as the onCopied callback when the POI name is copied.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.R

/**
 * 複製後彈出 snack bar 的點觸發
 *
 * */
internal class InitNameScoreViewCopiedSnackBarAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.showMessageSnackBar(
            icon = R.drawable.icon_checkmark_on,
            message = fragment.getString(R.string.msg_copy_poi_address),
            duration = 2000,
        )
    }
}
