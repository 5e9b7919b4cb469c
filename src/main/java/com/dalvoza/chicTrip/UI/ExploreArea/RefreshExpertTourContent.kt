/*
 * Sends the keys of the explore tour locations to the expert tour highlight endpoint, hands the
 * call to ApiService with a FlowEventCollector bound to the view model and 0, then fires the main
 * itinerary and expert content requests.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * Requests the expert tour highlights for the explore locations,
 * then runs checkItineraryLoad and triggerSearchExpertContent.
 */
internal fun refreshExpertTourContent(fragment: ExploreAreaDialogFragment) {
    val itineraryAPI: ApiRepositories = AppClientManager.create(ApiRepositories::class.java)
    // Keys keep the order of exploreTourLocations; an empty list is still sent.
    val idList =
        fragment.exploreTourLocations
            .map { it.locationKey }

    val apiCall = itineraryAPI.getExpertTourHighlightAPI(idList)
    ApiService().httpResponseData(
        apiCall,
        FlowEventCollector(fragment.viewModel, 0),
    )
    fragment.triggerMainItineraryAPI()
    fragment.triggerSearchExpertContentApi()
}
