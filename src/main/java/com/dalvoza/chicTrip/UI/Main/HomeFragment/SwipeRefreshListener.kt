/*
 * On pull-to-refresh, clears pendingToolsEnum, resets the view model state and sets its loading
 * flag.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.pendingToolsEnum = null
        fragment.viewModel.resetState()
        fragment.viewModel.isLoading.value = true
    }
}
