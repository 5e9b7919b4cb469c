/*
 * Reacts to a co-edit list reload event by fetching the user's own and collaborated itineraries
 * again, using the stored sort column and direction. The request runs in a coroutine on the IO
 * dispatcher in the fragment's lifecycleScope. The response goes to ApiResponseCallback with code
 * 2, the same code the login handler uses.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.CoEditListReloadEvent
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ItineraryListFragment.handleCoEditFlowEvent(
    event: Any?
) {
    // Any other event type falls into the empty branch and is ignored.
    when (event) {
        is CoEditListReloadEvent -> {
            lifecycleScope.launch(Dispatchers.IO) {
                val (orderByColumn, sort) = viewModel.queryMemberMyTravelSort()
                ApiService().httpResponseData(
                    AppClientManager.create(ApiRepositories::class.java)
                        .getMyAndCollaborationAPI(orderByColumn, sort),
                    ApiResponseCallback(viewModel, 2)
                )
            }
        }

        else -> {
        }
    }
}
