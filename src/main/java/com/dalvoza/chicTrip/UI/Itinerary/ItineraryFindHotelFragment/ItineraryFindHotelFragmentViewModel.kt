package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryFindHotelFragmentViewModel : BaseViewModel() {

    val disposables =   CompositeDisposable()
    val agodaUrl    =   MutableStateFlow("")
    var hasLoaded   =   false
    var statusText  =   ""

    /**
     * Disposing here ends any subscriptions still held in disposables once the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
