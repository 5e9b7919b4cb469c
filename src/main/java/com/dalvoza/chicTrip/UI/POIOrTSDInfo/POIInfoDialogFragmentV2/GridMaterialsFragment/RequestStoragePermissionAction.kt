/*
 * Asks the fragment's permission manager for read access to external storage. Nothing happens
 * while that manager is null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

/**
 * 請求讀取外部儲存空間權限。
 */
internal class RequestStoragePermissionAction(
    private val fragment: GridMaterialsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.permissionManager?.request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
