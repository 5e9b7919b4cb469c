/*
 * Holds the travel book state for the fragment. This is a lazily created DAO over mRealm, LiveData
 * streams wrapped in Event and the book currently being built.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import io.realm.kotlin.query.RealmResults

class TravelBookFragmentViewModel : BaseViewModel() {
    // Data.

    // 繪本
    val mTravelBookDao by lazy {
        TravelBookDao(mRealm)
    }

    val travelBooksLiveData = MutableLiveData<Event<RealmResults<TravelBookTable>>>()

    val pendingLiveData = MutableLiveData<Event<Boolean>>()

    // 製作中的繪本
    var mBuildingTravelBook: TravelBookTable? = null

    // Method.

    // Constructor.
    init {
        initDataSet()
        initializationRealm()
    }

    /**
     * postValue lets a background coroutine call this. Observers get the DAO's current
     * RealmResults on the main thread.
     */
    fun loadTravelBooks() {
        travelBooksLiveData.postValue(Event((mTravelBookDao.travelBooks)))
    }

    private fun initDataSet() {
        val list = arrayListOf<Any>()
    }
}
