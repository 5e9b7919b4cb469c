package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Starts from an all-empty model; StateFlow skips emitting a value equal to the current one.
 */
class EditProfileDialogFragmentViewModel : BaseViewModel() {

    // 個人資料
    val dataModel: MutableStateFlow<EditProfileDataModel> = MutableStateFlow(
        EditProfileDataModel()
    )
}
