package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.fragment.app.DialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialPermissionsSettingBottomSheetFragment

// The permission sheet's close action: the sheet, shown in the preview's child manager under its
// class name, is dismissed.
class InitOnClickCloseListener(private val fragment: ProfileMaterialPreviewDialogFragment) : () -> Unit {
    override fun invoke() {
        (fragment.childFragmentManager.findFragmentByTag(
            MaterialPermissionsSettingBottomSheetFragment::class.java.name
        ) as? DialogFragment)?.dismiss()
    }
}
