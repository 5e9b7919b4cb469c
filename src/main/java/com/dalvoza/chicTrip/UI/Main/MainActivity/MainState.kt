package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * State the main screen hands to its pages: the search update event asks the pages to reload
 * their search data (posted after the session data was cleared).
 */
class MainState {

    val mSearchUpdateEvent = SearchUpdateEvent()

    class SearchUpdateEvent {

        val updateSearchData = MutableLiveData<Event<Boolean>>()

        fun setUpdateSearchData() {
            updateSearchData.postValue(Event(true))
        }
    }
}
