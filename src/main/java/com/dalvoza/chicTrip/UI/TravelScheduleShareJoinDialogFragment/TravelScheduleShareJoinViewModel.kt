package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment.MyTravelScheduleCoEditMemberData.MyTravelScheduleDataModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * 描述 旅遊行程加入共編
 */
class TravelScheduleShareJoinViewModel : BaseViewModel() {
    /**
     * Starts as an empty model and is replaced whole when the collaborations call succeeds.
     */
    var inviteCoEditorTravelData : MyTravelScheduleDataModel = MyTravelScheduleDataModel()
    val reLoadLiveData: MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()

}
