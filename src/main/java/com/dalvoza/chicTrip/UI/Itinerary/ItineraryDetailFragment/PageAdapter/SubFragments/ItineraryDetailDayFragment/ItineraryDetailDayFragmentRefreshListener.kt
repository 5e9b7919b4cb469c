package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.reloadItineraryDetail
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ItineraryDetailDayFragmentRefreshListener(
    private val fragment: ItineraryDetailDayFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Runs on Dispatchers.IO inside the fragment's lifecycleScope, so the refresh is cancelled when
        // that lifecycle ends.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.parentDetailFragment?.reloadItineraryDetail()
        }
    }
}
