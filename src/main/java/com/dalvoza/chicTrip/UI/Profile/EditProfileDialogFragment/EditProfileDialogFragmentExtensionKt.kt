/*
 * Sends an edited profile into the view model's state flow from a coroutine on the fragment's
 * lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import kotlinx.coroutines.launch

fun EditProfileDialogFragment.emitEditProfileDataModel(editProfileDataModel: EditProfileDataModel) {
    lifecycleScope.launch {
        // StateFlow skips a value equal to its current one, so an unchanged data class does not
        // notify collectors.
        viewModel.dataModel.emit(editProfileDataModel)
    }
}
