package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.MyTravelScheduleDataModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * Holds the schedule parsed from a shared-itinerary deep link, and signals when it has changed.
 */
class ItineraryShareJoinViewModel : BaseViewModel() {
    /**
     * Replaced whole, not merged, each time a deep-link collaborations response is parsed.
     */
    var inviteCoEditorTravelData = MyTravelScheduleDataModel()
    /**
     * Posted from an IO thread, so observers receive it later on the main thread.
     */
    val reLoadDataEvent = MutableLiveData<Event<String>>()

    /** The signed-in member's id, read from the profile store on each access. */
    val memberId: String
        get() = mMyProfileDao.getMemberId()
}
