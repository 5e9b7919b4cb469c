package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject

class ProFileMateriaPreviewViewModel: BaseViewModel() {

    /**
     * MediaApiCallback replaces material on a successful info fetch without posting to
     * materialLiveData.
     */
    var material: MaterialObject = MaterialObject()
    val materialLiveData = MutableLiveData<MaterialObject>()
}
