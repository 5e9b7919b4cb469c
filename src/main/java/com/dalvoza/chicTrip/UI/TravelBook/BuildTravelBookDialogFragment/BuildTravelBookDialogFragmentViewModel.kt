/*
 * Loads travel schedules from the DAO and publishes them as Event-wrapped LiveData, using one
 * stream for withMe schedules and another for the rest. mTravelScheduleDao must be assigned before
 * postTravelSchedules is called, or the lateinit access throws.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable as MyTravelSchedule
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import io.realm.kotlin.query.RealmResults

class BuildTravelBookDialogFragmentViewModel : BaseViewModel() {

    lateinit var mTravelScheduleDao: MyTravelScheduleDao

    val travelSchedulesLiveData = MutableLiveData<Event<RealmResults<MyTravelSchedule>>>()

    val withMeTravelSchedulesLiveData = MutableLiveData<Event<RealmResults<MyTravelSchedule>>>()

    fun postTravelSchedules(withMe: Boolean) {
        val travelSchedules = mTravelScheduleDao.getTravelSchedules(withMe)
        if (withMe) {
            // postValue hands the value over to the main thread, so this method can run off it. If
            // several posts arrive before that thread runs, observers may see only the last one.
            withMeTravelSchedulesLiveData.postValue(Event(travelSchedules))
        } else {
            travelSchedulesLiveData.postValue(Event(travelSchedules))
        }
    }

}
