/*
 * Reloads the inspiration page's data after a login succeeds. It resets the view model's search
 * state and waits briefly. It then requests the exclusive itinerary list and the nine-grid
 * location list, each through its own ExploreInspirationApiListener built on the view model. Last,
 * it asks the fragment to trigger the popularity ranking request.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun handleLoginSuccessFlowEvent(
    it: Any?,
    fragment: ExploreInspirationFragment
) {
    // Only onLoginSuccess is acted on; any other value, null included, does nothing.
    when (it) {
        is LoginFlowEvent.onLoginSuccess -> {
            // launch returns at once, so this function does not wait for the refetch, and the work
            // is cancelled together with the fragment's lifecycle.
            fragment.lifecycleScope.launch(Dispatchers.IO) {

                fragment.viewModel.resetSearchState()

                // 稍候再重新取得資料
                withContext(Dispatchers.IO) {
                    delay(100)
                }

                // ---path--- api >> getExpertTourExclusive
                ApiService().httpResponseData(
                    AppClientManager.create(ApiRepositories::class.java)
                        .getExpertTourExclusiveAPI(),
                    ExploreInspirationApiListener(
                        fragment.viewModel,
                        0
                    )
                )

                // ---path--- api >> getExpertTourNineGridLocation
                ApiService().httpResponseData(
                    AppClientManager.create(ApiRepositories::class.java)
                        .getExpertTourNineGridLocationAPI(),
                    ExploreInspirationApiListener(
                        fragment.viewModel,
                        2
                    )
                )

                fragment.triggerPopularityRankingApi()
            }
        }
    }
}
