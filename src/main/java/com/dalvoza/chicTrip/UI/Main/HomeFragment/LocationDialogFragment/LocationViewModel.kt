/*
 * Holds the location dialog's state: DAOs assigned from outside, LiveData streams of Event-wrapped
 * query results, and an in-memory popular destination list. Each of the three API calls builds a
 * request and passes it to ApiService with an ApiSuccessCallback carrying this view model and a
 * distinct index. The extension functions in this package parse responses into the DAOs or
 * popularDestinations and notify mApiStatusListener. getLocationSections then gathers config,
 * recently viewed, popular and recommend data into one positional list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationDao
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationDao
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationTable
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationDao
import com.dalvoza.chicTrip.DataBase.Table.RecentlyViewedLocation.RecentlyViewedLocationTable
import com.dalvoza.chicTrip.DataBase.Table.Recommend.RecommendDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import io.realm.kotlin.query.RealmResults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.PopularDestinationLocation

class LocationViewModel : BaseViewModel() {

    /**
     * Must be assigned before any method reads them; an early read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCountryLocationDao: CountryLocationDao
    lateinit var mSearchLocationDao: SearchLocationDao
    lateinit var mRecommendDao: RecommendDao
    lateinit var mRecentlyViewedLocationDao : RecentlyViewedLocationDao

    val countryLocationListData = MutableLiveData<Event<RealmResults<CountryLocationTable>>>()
    val searchLocationListData: MutableLiveData<Event<RealmResults<SearchLocationTable>>> = MutableLiveData()
    val countrySelected = MutableLiveData<Event<CountryLocationTable>>()
    val recentlyViewedInserted = MutableLiveData<Event<Boolean>>()

    /**
     * Filled on the IO dispatcher by callGetPopularDestinationApiOnApiSuccess. getLocationSections
     * returns this same instance, not a copy.
     */
    val popularDestinations = ArrayList<PopularDestinationLocation>()

    fun callGetAllLocation() {
        val service = AppClientManager.create(ApiRepositories::class.java)
        val request = service.getGetAllLocationAPI()
        // Each request gets its own callback index: 0 here, 1 for popular destinations, 2 for
        // recommends.
        ApiService().httpResponseData(request, ApiSuccessCallback(this, 0))
    }

    fun callGetPopularDestinationApi() {
        val service = AppClientManager.create(ApiRepositories::class.java)
        val request = service.getPopularDestinationAPI()
        ApiService().httpResponseData(request, ApiSuccessCallback(this, 1))
    }

    fun callGetRecommendApi() {
        val service = AppClientManager.create(ApiRepositories::class.java)
        val request = service.getGetRecommendAPI()
        ApiService().httpResponseData(request, ApiSuccessCallback(this, 2))
    }

    fun getCountryLocationListData() {
        viewModelScope.launch {
            val results = withContext(Dispatchers.IO) {
                getCountryLocationDao().getCountryLocations()
            }
            // Assigned with value after withContext returns, which puts it back on
            // viewModelScope's main dispatcher.
            countryLocationListData.value = Event(results)
        }
    }

    fun getCountryLocationDao(): CountryLocationDao {
        return mCountryLocationDao
    }

    /**
     * Positions are fixed: 0 app config, 1 recently viewed, 2 popular destinations, 3 recommends.
     * The DAO reads run on the caller's thread.
     */
    fun getLocationSections(): ArrayList<Any?> {
        val sections = ArrayList<Any?>()
        sections.add(0, mAppConfigDao.getAppConfig())
        sections.add(1, mRecentlyViewedLocationDao.recentlyViewedLocations)
        sections.add(2, popularDestinations)
        sections.add(3, mRecommendDao.getRecommends())
        return sections
    }

    fun insertRecentlyViewedLocation(data: RecentlyViewedLocationTable) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Keep the list of recently viewed locations at five entries.
                if (mRecentlyViewedLocationDao.recentlyViewedLocations.size == 5) {
                    mRecentlyViewedLocationDao.delete()
                }
                mRecentlyViewedLocationDao.insert(data)
            }
            // Signals only after the IO block, delete included, has returned.
            recentlyViewedInserted.value = Event(true)
        }
    }

    /**
     * Builds a fresh CountryLocationDao on mRealm for each call instead of using
     * mCountryLocationDao.
     */
    fun searchLocation(data: RecentlyViewedLocationTable): Any? {
        return CountryLocationDao(mRealm).searchLocationData(data)
    }

}
