/*
 * Holds the flight detail screen's state: the request carried over from the previous page, an
 * itinerary data service built lazily from that request's itinerary id, and the Rx subscriptions
 * that are disposed when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 航班詳細頁的 ViewModel
 */
class FlightDetailFragmentViewModel : BaseViewModel() {

    /**
     * @param CompositeDisposable 廢棄 Disposable 集合
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * @param FindFlightRequest 紀錄前頁 Argument (參數字典清單)
     */
    var findFlightRequest: FindFlightRequest = FindFlightRequest()

    /**
     * @param ItineraryDataService lazy 行程資料服務
     */
    val itineraryDataLazy: Lazy<ItineraryDataService> = lazy {
        // Built on the first read of itineraryDataService from the itineraryId that
        // findFlightRequest holds at that moment, so the request must be set before then; later
        // changes to the request do not rebuild the service.
        ItineraryDataService.init(
            ChicTripApp.instance!!,
            findFlightRequest.itineraryId
        )
    }

    /**
     * @param itineraryDataService 行程資料服務
     */
    val itineraryDataService: ItineraryDataService
        get() = itineraryDataLazy.value

    /**
     * function 清除
     */
    override fun onCleared() {
        super.onCleared()
        // Ends every subscription added so far; anything added to a disposed CompositeDisposable
        // is disposed at once.
        disposables.dispose()
    }
}
