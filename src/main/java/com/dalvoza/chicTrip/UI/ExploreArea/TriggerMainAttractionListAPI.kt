/*
 * Requests the attraction list for the area's tour locations. Each request is tagged with the view
 * model's attraction counter, and the call is handed to ApiService with a callback typed as
 * ATTRACTION_SELECT_LIST.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetExpertTourTourGuideRequest
import kotlinx.coroutines.launch

fun ExploreAreaDialogFragment.triggerMainAttractionListAPI() {
    lifecycleScope.launch {
        viewModel.run {
            // The counter goes up before each call, so every request is sent with a new version code.
            attractionRequestCount += 1
            // The location keys keep the order of exploreTourLocations, and an empty list still
            // sends a request.
            val requestLocations = exploreTourLocations.map { it.locationKey }
            val request = GetExpertTourTourGuideRequest(
                locationKey = requestLocations
            )
            val call = AppClientManager.createService(ApiRepositories::class.java)
                .postAttractionListAPI(
                    versionCode = attractionRequestCount,
                    locationKey = request.locationKey,
                    searchKey = null
                )
            // Inside viewModel.run, this is the view model, so the callback receives it rather
            // than the fragment; searchKey is sent as null.
            ApiService().httpResponseData(call, ExploreAreaApiCallback(this, responseType = ResponseObjectType.ATTRACTION_SELECT_LIST))
        }
    }
}
