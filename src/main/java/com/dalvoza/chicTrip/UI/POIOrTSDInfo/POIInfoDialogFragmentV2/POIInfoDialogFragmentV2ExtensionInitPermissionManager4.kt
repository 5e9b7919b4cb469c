/*
 * Builds a no-argument action that calls the fragment extension showUploadMediaTypeSheet each time
 * it is invoked, and does nothing else.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.showUploadMediaTypeSheet

internal fun interface POIInfoDialogFragmentV2ExtensionInitPermissionManager4 {
    operator fun invoke()
}

internal fun POIInfoDialogFragmentV2.initPermissionManager4(): POIInfoDialogFragmentV2ExtensionInitPermissionManager4 =
    POIInfoDialogFragmentV2ExtensionInitPermissionManager4 {
        showUploadMediaTypeSheet()
    }
