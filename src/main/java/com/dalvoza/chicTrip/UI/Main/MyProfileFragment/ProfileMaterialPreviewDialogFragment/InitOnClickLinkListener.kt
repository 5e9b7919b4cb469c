package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

// The permission sheet's links (the bracketed link and the confirm text) make the material public,
// as the settings menu's public option (UpdatePermissionAction) does.
class InitOnClickLinkListener(private val fragment: ProfileMaterialPreviewDialogFragment) : (Int) -> Unit {
    override fun invoke(link: Int) {
        UpdatePermissionAction(fragment).invoke()
    }
}
