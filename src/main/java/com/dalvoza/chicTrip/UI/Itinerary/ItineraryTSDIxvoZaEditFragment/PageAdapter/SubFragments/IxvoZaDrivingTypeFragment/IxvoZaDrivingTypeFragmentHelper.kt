package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment


import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object IxvoZaDrivingTypeFragmentHelper {

    fun refreshAdapters(fragment: IxvoZaDrivingTypeFragment) {
        val adapters = fragment.concatAdapter.adapters
        val results = ArrayList<Any>(adapters.size)
        // Runs over every adapter currently held by the concat adapter
        for (adapter in adapters) {
            AdPopupWindowUtils.addAdapterAttached(fragment.concatAdapter, adapter, results)
        }
    }

    /**
     * Posting to the refresh layout runs the change on its UI thread, whichever thread calls this.
     */
    fun setRefreshingState(fragment: IxvoZaDrivingTypeFragment, isRefreshing: Boolean) {
        fragment.binding.refreshLayout.post {
            fragment.binding.refreshLayout.isRefreshing = isRefreshing
        }
    }
}

/**
 * The page follows the editor's transport action (a change away from driving stops the refresh
 * spinner) and lists the driving routes while it is at least STARTED.
 */
internal fun IxvoZaDrivingTypeFragment.initObserver() {
    mViewModel.trafficActionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { val action = it.toString(); if (initObserverStringAdded(this, action)) initObserverDrivingTypeChange(this, action) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    mViewModel.ixvoZaFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { if (initObserverListAdded(this, it)) initObserverPlanList(this, it) }
        .launchIn(viewLifecycleOwner.lifecycleScope)
}
