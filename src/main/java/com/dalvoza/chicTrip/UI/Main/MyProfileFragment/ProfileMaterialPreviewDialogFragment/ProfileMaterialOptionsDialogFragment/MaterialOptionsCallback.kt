package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialOptionsDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.MaterialPermissionEnum

// Told by the material sheets when the user confirms a permission other than the material's own.
interface MaterialOptionsCallback {
    fun onUpdatePermissionDataComplete(permission: MaterialPermissionEnum)
}
