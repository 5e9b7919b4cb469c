/*
 * Shows the given alert dialog whenever a permission result arrives, whatever the result list
 * holds. A null dialog makes this do nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import androidx.appcompat.app.AlertDialog

/**
 * 顯示權限提示對話框。
 */
internal class PermissionResultDialogShower(
    private val permissionAlertDialog: AlertDialog?
) : (List<String>) -> Unit {
    override fun invoke(result: List<String>) {
        permissionAlertDialog?.show()
    }
}
