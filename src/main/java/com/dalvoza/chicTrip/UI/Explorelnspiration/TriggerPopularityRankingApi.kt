/*
 * Loads the next popularity-ranking page with listener tag 4. Unless search results are showing,
 * it also loads the next attraction-list page with tag 5 on an IO coroutine.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ExploreInspirationFragment.triggerPopularityRankingApi() {
    val rankingCall = AppClientManager.create(ApiRepositories::class.java)
        .getPopularityRankingAPI(++viewModel.attractionPage)
    ApiService().httpResponseData(rankingCall,
        ExploreInspirationApiListener(
            this.viewModel,
            4
        )
    )

    // With search results present only the ranking is requested, and attractionPage has still
    // advanced above.
    if (viewModel.searchResults.value.isNotEmpty()) return

    // The job runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
    // destroyed.
    lifecycleScope.launch(Dispatchers.IO) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .postAttractionListAPI(++viewModel.collectPage, mutableListOf(), "")
        ApiService().httpResponseData(call,
            ExploreInspirationApiListener(
                this@triggerPopularityRankingApi.viewModel,
                5
            )
        )
    }
}
