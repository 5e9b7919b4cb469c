/*
 * Permission entry of the settings menu. A material that is already PUBLIC is left alone.
 * Otherwise it shows a wait dialog and requests the update for the material's media id, and the
 * success branch in the fragment's onApiStatus then applies the new values.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum

class UpdatePermissionAction(
    private val fragment: ProfileMaterialPreviewDialogFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.material.authority == MaterialPermissionEnum.PUBLIC.permission) {
            return
        }
        fragment.showWaitDialog()
        fragment.viewModel.run {
            callUpdateMemberMaterialPermissionOrArticleUrlAPI(
                fragment.viewModel.material.mediaId)
        }
    }
}
