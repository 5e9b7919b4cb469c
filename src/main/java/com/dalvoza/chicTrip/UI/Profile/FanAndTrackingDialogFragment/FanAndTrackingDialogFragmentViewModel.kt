package com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment

import app.fan.FanAndTrackingObject

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.DataModel.FanAndTrackingModel
import profile.ProfileInfoDataObject

/**
 * Plain fields that the fragment and its listeners read and write directly. None of them is
 * observable or synchronized.
 */
class FanAndTrackingDialogFragmentViewModel : BaseViewModel() {
    var isLoading = false
    var isOwnProfile = false
    var dataModel: FanAndTrackingModel = FanAndTrackingModel()
    var userInfo: ProfileInfoDataObject = ProfileInfoDataObject()
    /**
     * Starts at 1. The scroll listener pages only once this is above 1.
     */
    var pageNumber = 1
    val followList: ArrayList<FanAndTrackingObject> = ArrayList()
}
