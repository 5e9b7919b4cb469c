/*
 * Keeps the add-itinerary dialog's state in one view model: the loaded rows, their groups, a
 * one-shot loading event, the itinerary id and an optional hotel request. Any subscription added
 * to disposables is disposed when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddItineraryModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddAgodaHotelRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.ArrayList

class AddItineraryFragmentViewModel : BaseViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    var model = AddItineraryModel()
    var isLoaded = false
    val items = ArrayList<Any>()
    var itemGroups = arrayOf<ArrayList<Any>>()
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Stays zero until a caller assigns an id.
     */
    var itineraryId: Long = 0
    /**
     * Stays null until assigned, so readers must check for null.
     */
    var hotelRequest: PostItineraryAddAgodaHotelRequest? = null

    /**
     * Stores the schedule's new update time in the offline database, as the add handlers read it
     * from the server's answer.
     */
    fun updateDBTravelScheduleUpdateTime(travelScheduleId: String, updateTime: Long) {
        // mRealm comes from BaseViewModel, and a new DAO is made on each call.
        MyTravelScheduleDao(mRealm).updateTravelScheduleUpdateTime(travelScheduleId, updateTime)
    }
}
