/*
 * Posts the itinerary's like state to the server on an IO coroutine in the fragment's lifecycle
 * scope, and sends nothing when the view model reports no logged-in user. Both branches pass the
 * response to ApiService with an ExpertItineraryDetailApiCallback built from the view model and
 * the code 8, so either outcome is reported the same way.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ExpertItineraryDetailFragment.handleLikeState(value: Int) {
    lifecycleScope.launch(Dispatchers.IO) {
        if (viewModel.checkIsLogin()) {
            val service = AppClientManager.create(ApiRepositories::class.java)
            // Zero sends false with a count of 0; any other value sends true with that value, so 3
            // posts (overviewTitle, true, 3).
            if (value == 0) {
                val call = service.postExpertTourTravelScheduleLikeAPI(
                    viewModel.overviewTitle,
                    false,
                    0
                )
                ApiService().httpResponseData(call, ExpertItineraryDetailApiCallback(viewModel, 8))
            } else {
                val call = service.postExpertTourTravelScheduleLikeAPI(
                    viewModel.overviewTitle,
                    true,
                    value
                )
                ApiService().httpResponseData(call, ExpertItineraryDetailApiCallback(viewModel, 8))
            }
        }
    }
}
