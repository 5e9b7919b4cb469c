/*
 * Holds the itinerary id and copy/move option for the fragment, and builds the itinerary data
 * service from them on first use. Because the service is created lazily from travelScheduleId,
 * that id must be set before itineraryDataService is first read, and later changes to the id do
 * not rebuild the service.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDCopyOrMoveOptionFragment.DataModel.ItineraryTSDCopyOptionObject
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

class ItineraryTSDCopyOrMoveOptionFragmentViewModel : BaseViewModel() {

    // 行程清單 ID
    var travelScheduleId: String = ""

    // 設定 Option Object
    var optionObject: ItineraryTSDCopyOptionObject = ItineraryTSDCopyOptionObject()

    // itinerary data service
    val itineraryDataServiceLazy: Lazy<ItineraryDataService> = lazy {
        // ChicTripApp.instance!! throws if the application instance is unset when the service is
        // first requested.
        ItineraryDataService.init(ChicTripApp.instance!!, travelScheduleId)
    }

    val itineraryDataService: ItineraryDataService
        get() {
            return itineraryDataServiceLazy.value
        }
}
