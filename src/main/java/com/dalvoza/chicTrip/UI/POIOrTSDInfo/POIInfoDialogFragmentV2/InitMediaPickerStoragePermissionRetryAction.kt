/*
 * Makes the same READ_EXTERNAL_STORAGE request as InitMediaPickerStoragePermissionAction and also
 * does nothing when the manager is null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.Manifest

/**
 * 請求讀取儲存空間的權限
 *
 * */
internal class InitMediaPickerStoragePermissionRetryAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.storagePermissionManager?.request(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
