/*
 * Asks the fragment's permission manager for READ_EXTERNAL_STORAGE. If the manager is null,
 * nothing is requested.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.Manifest

/**
 * 請求讀取儲存權限。
 */
internal class ReadStoragePermissionRequest(private val fragment: WriteCommentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionManager?.request(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
