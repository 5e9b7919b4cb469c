/*
 * Builds the action that opens the dialer for the shown place's phone number. The number is read
 * from the view model's current state, and the action does nothing when that number is empty.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.content.Intent
import android.net.Uri
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel

internal fun interface POIInfoDialogFragmentV2ExtensionInitPermissionManager1 {
    operator fun invoke()
}

internal fun POIInfoDialogFragmentV2.initPermissionManager1(): POIInfoDialogFragmentV2ExtensionInitPermissionManager1 =
    POIInfoDialogFragmentV2ExtensionInitPermissionManager1 {
        // The cast throws if the state does not hold a POIInfoModel when the action runs.
        val poiInfoModel = viewModel.poiInfoState.value as POIInfoModel
        val phoneNumber = poiInfoModel.phoneNumber
        if (phoneNumber.isNotEmpty().not()) return@POIInfoDialogFragmentV2ExtensionInitPermissionManager1

        // ACTION_DIAL only fills in the dialer, so no call starts until the user places it;
        // Uri.encode escapes characters such as '#' so they stay part of the number.
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + Uri.encode(phoneNumber)),
            ),
        )
    }
