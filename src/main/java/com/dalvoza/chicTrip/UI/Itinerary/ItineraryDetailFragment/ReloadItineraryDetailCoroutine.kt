/*
 * Requests the itinerary detail again, using the view model's itinerary id and last update time,
 * and passes the response to an ItineraryDetailApiListener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Reload itinerary detail
 *
 * @param fragment ItineraryDetailFragment object
 */
suspend fun reloadItineraryDetailCoroutine(fragment: ItineraryDetailFragment) {
    with(fragment.viewModel) {
        val client = AppClientManager.getClient().create(ApiRepositories::class.java)
        val api = client.getTravelScheduleDetailAPI(this.itineraryId, this.lastUpdateTime)
        // The listener gets code 2, while the rent-a-car request uses 4.
        ApiService().httpResponseData(api, ItineraryDetailApiListener(this, 2))
    }
}
