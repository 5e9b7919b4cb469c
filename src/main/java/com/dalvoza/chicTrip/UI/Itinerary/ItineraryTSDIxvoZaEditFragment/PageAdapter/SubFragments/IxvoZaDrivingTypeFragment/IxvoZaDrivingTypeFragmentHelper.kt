package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import app.ui.DeferredUiAction

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

object IxvoZaDrivingTypeFragmentHelper {

    fun refreshAdapters(fragment: IxvoZaDrivingTypeFragment) {
        val adapters = fragment.concatAdapter.adapters
        val results = ArrayList<Any?>(adapters.size)
        // Runs over every adapter currently held by the concat adapter
        for (adapter in adapters) {
            AdPopupWindowUtils.addAdapterAttached(fragment.concatAdapter, adapter, results)
        }
    }

    /**
     * Posting to the refresh layout runs the change on its UI thread, whichever thread calls this.
     */
    fun setRefreshingState(fragment: IxvoZaDrivingTypeFragment, isRefreshing: Boolean) {
        fragment.binding.refreshLayout.post(
            DeferredUiAction(
                2,
                fragment,
                isRefreshing,
            )
        )
    }
}
