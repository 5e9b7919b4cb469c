/*
 * Ignores which permissions were denied and only shows the prepared alert dialog. A null dialog
 * makes the call do nothing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import androidx.appcompat.app.AlertDialog

/** 顯示權限提示對話框（若有）。 */
internal class PermissionDeniedDialogShower(private val permissionAlertDialog: AlertDialog?) : (List<String>) -> Unit {
    override fun invoke(deniedList: List<String>) {
        permissionAlertDialog?.show()
    }
}
