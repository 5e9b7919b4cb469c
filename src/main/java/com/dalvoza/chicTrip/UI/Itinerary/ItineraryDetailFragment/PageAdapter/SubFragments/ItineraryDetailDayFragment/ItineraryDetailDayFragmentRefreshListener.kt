package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.u0_2

class ItineraryDetailDayFragmentRefreshListener(
    private val fragment: ItineraryDetailDayFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Runs on u0_2.b inside the fragment's lifecycleScope, so the refresh is cancelled when
        // that lifecycle ends.
        fragment.lifecycleScope.launch(u0_2.b) {
            fragment.refreshAlleRen(fragment)
        }
    }
}
