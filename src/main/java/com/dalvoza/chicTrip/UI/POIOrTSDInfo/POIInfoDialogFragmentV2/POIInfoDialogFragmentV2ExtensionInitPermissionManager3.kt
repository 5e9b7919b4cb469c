/*
 * Builds a denied-permission callback that ignores the denied list and shows the given alert
 * dialog. When a null dialog was passed in, nothing happens.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.appcompat.app.AlertDialog

internal fun interface POIInfoDialogFragmentV2ExtensionInitPermissionManager3 {
    operator fun invoke(deniedList: List<String>)
}

internal fun POIInfoDialogFragmentV2.initPermissionManager3(
    callPhonePermissionAlertDialog: AlertDialog?,
): POIInfoDialogFragmentV2ExtensionInitPermissionManager3 =
    POIInfoDialogFragmentV2ExtensionInitPermissionManager3 {
        callPhonePermissionAlertDialog?.show()
    }
