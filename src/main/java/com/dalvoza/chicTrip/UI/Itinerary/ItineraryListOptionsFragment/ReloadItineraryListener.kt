/*
 * On swipe-to-refresh, launches a coroutine in the fragment's lifecycle scope that runs
 * focusReloadItineraryList, so the reload is cancelled when that scope ends.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class ReloadItineraryListener(
    private val fragment: ItineraryListOptionsFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.lifecycleScope.launch { with(ItineraryListOptionsFragmentExtension) { fragment.focusReloadItineraryList() } }
    }

}
