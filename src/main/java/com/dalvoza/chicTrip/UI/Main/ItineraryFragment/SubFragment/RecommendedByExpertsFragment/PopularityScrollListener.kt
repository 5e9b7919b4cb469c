/*
 * Loads the next page of popularity rankings when the list comes to rest at its bottom. The page
 * counter and the hasNextPage gate live in the fragment's view model, and ReloadObserver resets
 * both of them.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class PopularityScrollListener (
    val fragment: RecommendedByExpertsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Both checks must hold: the list cannot scroll any further down, and the scroll has
        // settled.
        if (!recyclerView.canScrollVertically(1)) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                with(fragment) {
                    if (!viewModel.hasNextPage) return
                    // No further page is asked for until this page's answer sets hasNextPage again
                    // (a failure sets it true).
                    viewModel.hasNextPage = false
                    ApiService().run {
                        // The page number is incremented before the request is made. With
                        // currentPage at 0 after a reload, page 1 is requested and currentPage
                        // becomes 1.
                        val call = AppClientManager.create(ApiRepositories::class.java).getPopularityRankingAPI(++viewModel.currentPage)
                        httpResponseData(call, RecommendedByExpertsApiListener(viewModel, 1))
                    }
                }
            }
        }
    }
}
