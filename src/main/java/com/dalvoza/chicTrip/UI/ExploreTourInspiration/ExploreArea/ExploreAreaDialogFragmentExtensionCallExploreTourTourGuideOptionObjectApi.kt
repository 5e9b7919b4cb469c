/*
 * Requests the tour guide options for the current locations. On the IO dispatcher it collects
 * every location id from exploreTourLocations and builds the API call through AppClientManager.
 * ApiService then passes the response to an ExploreAreaResponseHandler made with the view model
 * and 2.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal inline fun ExploreAreaDialogFragment.callExploreTourTourGuideOptionObjectApi() {
    lifecycleScope.launch(Dispatchers.IO) {
        //viewModel
        val viewModels = viewModel
        val tourGuideId = exploreTourLocations.map { it.locationId }

        val serviceApi = ApiService()
        val getApi = AppClientManager.create(ApiRepositories::class.java)
        val api = getApi.getExpertTourTourGuideOptionAPI(tourGuideId)
        // the response is handed to the view model
        serviceApi.httpResponseData(api, ExploreAreaResponseHandler(viewModels, 2))
    }
}
