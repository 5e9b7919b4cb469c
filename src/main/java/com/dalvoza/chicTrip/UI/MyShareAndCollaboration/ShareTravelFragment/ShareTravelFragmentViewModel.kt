package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment.ShareTravelDataModel.ShareTravelDataModel

/**
 * Holds one shareTravelData instance. Observers and actions read its fields when they run, not
 * when they are created.
 */
class ShareTravelFragmentViewModel : BaseViewModel() {

    //LiveData
    val liveData = MutableLiveData<Any?>()

    //分享行程的資料
    val shareTravelData = ShareTravelDataModel()


} //End of  class ShareTravelFragmentViewModel : BaseViewModel() {
