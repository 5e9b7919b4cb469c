package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class TravelScheduleMemberFileViewModel : BaseViewModel() {

    val items = ArrayList<Any?>()
    // 接收消息 (用於需要通知的事件)
    val eventLiveData = MutableLiveData<Event<Boolean?>>()

    var fileName: String = ""

    // 用於將事件發送到 LiveData
    fun postEvent(event: Boolean) {
        // postValue may be called off the main thread; several posts before it runs deliver only
        // the last value.
        eventLiveData.postValue(Event(event))
    }
}
