/*
 * Holds the state of the one-click sorting screen: the Rx subscriptions, disposed in onCleared,
 * plus the schedule id, the day and a StateFlow of the current sorting model. It also holds an
 * ItineraryDataService that is built lazily.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryOneClickSortingFragmentViewModel : BaseViewModel() {
    val disposables = CompositeDisposable()
    var travelScheduleId: String = ""
    var day: Int = 1
    val modelFlow = MutableStateFlow(OneClickSortingModel())
    /**
     * Built on first access with whatever travelScheduleId holds at that moment, so the id must be
     * set before anything touches this property.
     */
    val itineraryDataService by lazy {
        ItineraryDataService.init(ChicTripApp.instance!!, travelScheduleId)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
