/*
 * A no-argument function type whose every call asks ItineraryDataService.init for a service for
 * the fixed itinerary id, with the application instance as context.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

class ItineraryDataServiceFactory(private val itineraryId: String) : () -> ItineraryDataService {
    override fun invoke(): ItineraryDataService {
        return ItineraryDataService.init(
            context = ChicTripApp.instance,
            itineraryId = itineraryId
        )
    }
}
