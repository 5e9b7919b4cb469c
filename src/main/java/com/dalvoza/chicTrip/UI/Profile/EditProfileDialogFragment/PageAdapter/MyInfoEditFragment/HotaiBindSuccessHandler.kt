/*
 * Applies a successful bind. It closes the wait dialog, stores the flag through the profile DAO,
 * shows a success snackbar and pushes an updated data model to the parent fragment.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.emitEditProfileDataModel

class HotaiBindSuccessHandler(private val fragment: MyInfoEditFragment) {
    suspend operator fun invoke() {
        fragment.dismissWaitDialog()
        fragment.mParentFragment.viewModel.mMyProfileDao.updateIsIsHotaiBind(true)
        val msg = fragment.requireContext().getString(R.string.bind_hotai_member_ok)
        fragment.showMessageSnackBar(R.drawable.ic_vector_succeed_color_green, msg)
        // The cast requires the current value to be an EditProfileDataModel. Changing a copy
        // leaves the model held by the view model untouched until the emit.
        val editProfileDataModel = (fragment.mParentFragment.viewModel.dataModel.value as EditProfileDataModel).copy()
        editProfileDataModel.isHotaiBind = true
        fragment.mParentFragment.emitEditProfileDataModel(editProfileDataModel)
    }
}
