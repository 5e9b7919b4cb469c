/*
 * Holds the profile data that the save handler copies from the edited view before sending an
 * update.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel

class EditProfileItemDialogFragmentViewModel : BaseViewModel() {

    var dataModel: EditProfileDataModel = EditProfileDataModel()

}
