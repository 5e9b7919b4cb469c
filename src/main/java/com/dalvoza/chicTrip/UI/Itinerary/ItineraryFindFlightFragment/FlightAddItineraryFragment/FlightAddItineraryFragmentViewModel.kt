/*
 * Holds the state shared by the fragment, FlightAddItineraryHelper and ItineraryResultConsumer.
 * The itinerary and flight dates are kept as "yyyy/MM/dd" strings, because the helper parses them
 * with that pattern. totalDays is the minimum inclusive length the chosen range must reach, and
 * RxJava subscriptions added to disposables end when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

import io.reactivex.rxjava3.disposables.CompositeDisposable

class FlightAddItineraryFragmentViewModel : BaseViewModel() {
    val disposables = CompositeDisposable()
    var itineraryId = ""
    var flightItinerariesModel = FlightItinerariesModel()
    var totalDays = 0
    var startDate = ""
    var endDate = ""
    var outboundDate = ""
    var returnDate = ""

    /**
     * Built on first access with whatever itineraryId holds at that moment. Set itineraryId before
     * the first use, because the lazy value is cached and later changes to the id are ignored. The
     * !! throws if the app instance is null.
     */
    internal val itineraryDataService by lazy {
        ChicTripApp.instance
        ItineraryDataService.init(
            ChicTripApp.instance!!,
            itineraryId
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
