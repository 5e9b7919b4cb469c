/*
 * Handles pull-to-refresh for whichever tab is selected. On tab 0 it only posts a highlight
 * refresh Event for an observer to act on. On any other tab it posts the nine-grid Event and also
 * requests the nine-grid locations itself; the results go through ApiCallbackListener type 1 to
 * handleExpertTourNineGridLocationSuccess.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

class SwipeRefreshListener(
    private val fragment: ItineraryFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (fragment.viewModel.selectedTab == 0) {
            fragment.viewModel.highlightRefreshEvent.postValue(Event(true))
        } else {
            fragment.viewModel.nineGridRefreshEvent.postValue(Event(true))
            val model = fragment.viewModel
            with(AppClientManager.create(ApiRepositories::class.java) as ApiRepositories) {
                ApiService().httpResponseData(
                    getExpertTourNineGridLocationAPI(),
                    ApiCallbackListener(model, 1)
                )
            }
        }
    }
}
