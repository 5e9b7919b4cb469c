/*
 * Handles pull-to-refresh: it turns the spinner on at once, then reloads the member settings on an
 * IO coroutine tied to the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItineraryRefreshListener(private val fragment: ItineraryListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.mBinding.swipeRefreshLayout.isRefreshing = true
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.callGetMemberCenterSettingAPI()
        }
    }
}
