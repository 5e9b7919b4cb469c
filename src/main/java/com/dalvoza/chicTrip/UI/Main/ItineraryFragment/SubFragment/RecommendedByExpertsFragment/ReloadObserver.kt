/*
 * Reacts to each reload event once. It resets paging so PopularityScrollListener starts again from
 * page 1, clears the popularity list, and requests the exclusive itineraries.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.launch

internal class ReloadObserver(
    private val fragment: RecommendedByExpertsFragment
) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        // getContentIfNotHandled yields null for an event that has already been handled, so a
        // redelivered event does nothing.
        event.getContentIfNotHandled()?.let {
            with(fragment) {
                viewModel.currentPage = 0
                viewModel.hasNextPage = true
                lifecycleScope.launch { refreshPopularityItinerariesItemAdapter() }
                ApiService().run {
                    val call = AppClientManager.create(ApiRepositories::class.java).getExpertTourExclusiveAPI()
                    httpResponseData(call, RecommendedByExpertsApiListener(viewModel, 0))
                }
            }
        }
    }
}
