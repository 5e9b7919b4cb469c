/*
 * Handles a swipe-to-refresh gesture by running fragment.refreshOverview on the IO dispatcher
 * inside the fragment's lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverviewRefreshListener(val fragment: ItineraryDetailOverviewFragment): SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.refreshOverview()
        }
    }
}
