/*
 * Holds the find-flight screen's shared search request and itinerary data service, and loads
 * advertisements for the flight-search position into a state flow.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FindFlightRequest
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import kotlinx.coroutines.launch

class ItineraryFindFlightFragmentViewModel : BaseViewModel() {
    var itineraryId: String = ""
    val advertiseFlow = AdPopupWindowUtils.createEmptyStateFlow()
    /**
     * The service is lazy, so itineraryId must be set before first access; later changes are
     * ignored, and a null app instance throws.
     */
    internal val itineraryDataService: ItineraryDataService by lazy {
        ItineraryDataService.init(
            ChicTripApp.instance!!, itineraryId
        )
    }
    val findFlightRequest = FindFlightRequest()

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the result
     * replaces the flow value as a new list.
     */
    internal fun getAdvertises() {
        viewModelScope.launch {
            with(AdvertiseService()) {
                advertiseFlow.value =
                    ArrayList<Any>(getAdvertises(AdvertiseRequestParams(AdvertisePositionEnum.SEARCH_FLIGHT.position)))
            }
        }
    }
}
