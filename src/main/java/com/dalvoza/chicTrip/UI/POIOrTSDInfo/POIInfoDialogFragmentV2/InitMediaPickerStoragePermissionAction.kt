/*
 * Requests READ_EXTERNAL_STORAGE through the fragment's storage permission manager; nothing
 * happens when that manager is null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.Manifest

/**
 * 請求讀取儲存空間的權限
 *
 * */
internal class InitMediaPickerStoragePermissionAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.storagePermissionManager?.request(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
