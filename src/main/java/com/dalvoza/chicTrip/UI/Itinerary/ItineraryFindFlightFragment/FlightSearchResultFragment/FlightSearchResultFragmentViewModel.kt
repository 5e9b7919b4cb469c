package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutModifyItineraryStartTimeRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

import flight.filter.FlightFilterOptions
import kotlinx.coroutines.flow.MutableStateFlow

class FlightSearchResultFragmentViewModel
    : BaseViewModel()
{
    // Built on first use from findFlightRequest.itineraryId as it is at that moment. Set
    // findFlightRequest before the first getItineraryDataService call, because later changes are
    // not picked up.
    private val itineraryDataServiceLazy: Lazy<ItineraryDataService> = lazy {
        ItineraryDataService.init(
            ChicTripApp.instance!!,
            findFlightRequest.itineraryId
        )
    }

    /**
     * public variable
     */
    var findFlightRequest = FindFlightRequest()
    val stateHolder = FlightFilterOptions()
    // Starts empty. Downstream collectors ignore empty lists.
    val stateFlow = MutableStateFlow<List<FlightItinerariesModel>>(emptyList())
    var flightItineraries = FlightItinerariesModel()

    /**
     * public function
     */
    fun getItineraryDataService(): ItineraryDataService {
        return itineraryDataServiceLazy.value
    }

    /**
     * Opened from an itinerary (its id is set), so picking a result adds the flights to it.
     */
    fun isAddItineraryMode(): Boolean = findFlightRequest.itineraryId.isNotEmpty()

    /**
     * The booking links come with the search result (each agent's url), so the itinerary is handed
     * on as it is once it is the one being worked on.
     */
    fun loadItineraryHref(flightItinerariesModel: FlightItinerariesModel, callback: (FlightItinerariesModel) -> Unit) {
        flightItineraries = flightItinerariesModel
        callback(flightItinerariesModel)
    }

    /**
     * Marks the tapped itinerary as the selected row and publishes the list again.
     */
    fun update(flightItinerariesModel: FlightItinerariesModel) {
        stateFlow.value = stateFlow.value.map {
            it.copy(isSelected = it.copy(isSelected = flightItinerariesModel.isSelected) == flightItinerariesModel)
        }
    }

    /**
     * Moves the itinerary's dates (FlightAddItineraryAction); the result returns through mode 2 of
     * FlightSearchResultApiListener, whose success adds the flights.
     */
    fun callPutModifyItineraryStartTimeApi(request: PutModifyItineraryStartTimeRequest) {
        ApiService().httpResponseData(
            call = AppClientManager.client.create(ApiRepositories::class.java)
                .putModifyItineraryStartTime(request.id, request.startDate, request.endDate, request.updateTime),
            onResponseListener = FlightSearchResultApiListener(this, 2)
        )
    }
}
