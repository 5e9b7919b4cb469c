package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TravelScheduleMemberFileViewModel : BaseViewModel() {
    /**
     * Loaded member files; the size drives the ten-file limit and the number in a new photo's file
     * name.
     */
    val fileList: ArrayList<TravelSchedulerMemberFileDataModel> = arrayListOf()
    var listQuery: String = ""

    fun postEvent(value: Boolean) {
        resultEvent.postValue(Event(value))
    }

    /**
     * postValue may be called from any thread; each result goes out wrapped in a new Event.
     */
    val resultEvent: MutableLiveData<Event<Boolean>> = MutableLiveData<Event<Boolean>>()
}
