/*
 * Holds the label list the dialog displays and a one-shot event that tells the fragment to rebuild
 * its adapter. getMyTravelListSort builds the API call and passes it to ApiService together with
 * an ItineraryLabelSortApiListener in GET mode.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class ItineraryClassificationViewModel : BaseViewModel() {
    /**
     * The fragment hands this same list to each new adapter, so it should be filled before
     * postEvent is called.
     */
    val items = arrayListOf<ItineraryClassificationDataModel>()

    /** Post Event */
    private val eventMutable = MutableLiveData<Event<String>>()
    val eventLiveData: LiveData<Event<String>> get() = eventMutable
    fun postEvent(event: String = "") {
        // postValue allows calls from background threads; if several calls are made before
        // delivery, only the last value reaches observers.
        eventMutable.postValue(Event(event))
    }

    /* 網路 - 我的欄位排序 查詢 */
    fun getMyTravelListSort() {
        val call = AppClientManager.create(ApiRepositories::class.java).getMyTravelLabelAPI()
        ApiService().httpResponseData(call, ItineraryLabelSortApiListener(this, ItineraryLabelSortApiListener.GET_ACTION))
    }
}
