/*
 * On a login success event, reloads the itinerary list. It runs a coroutine on the IO dispatcher
 * in lifecycleScope that reads the stored sort column and direction, then calls the
 * own-and-collaboration list API and routes the response to ApiResponseCallback with code 2. Every
 * other event falls through to an empty branch.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ItineraryListFragment.handleLoginFlowEvent(
    event: Any?
) {
    when (event) {
        is LoginFlowEvent.onLoginSuccess -> {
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
