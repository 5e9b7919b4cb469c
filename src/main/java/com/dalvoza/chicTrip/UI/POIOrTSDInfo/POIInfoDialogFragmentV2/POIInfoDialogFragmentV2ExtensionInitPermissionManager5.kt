/*
 * Builds a callback for a list of denied permissions; its body ignores the list and does nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal fun interface POIInfoDialogFragmentV2ExtensionInitPermissionManager5 {
    operator fun invoke(deniedList: List<String>)
}

internal fun POIInfoDialogFragmentV2.initPermissionManager5(): POIInfoDialogFragmentV2ExtensionInitPermissionManager5 =
    POIInfoDialogFragmentV2ExtensionInitPermissionManager5 { deniedList -> }
