package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class FlightAirportSearchFragmentViewModel : BaseViewModel() {

    /**
     * These Rx subscriptions outlive the fragment view and are disposed only in onCleared.
     */
    val disposables = CompositeDisposable()
    /**
     * Starts empty, which the search pipeline treats as clearing the results.
     */
    val searchQuery = MutableStateFlow("")
    val locations = AdPopupWindowUtils.newListStateFlow<FlightEntity>()

    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
