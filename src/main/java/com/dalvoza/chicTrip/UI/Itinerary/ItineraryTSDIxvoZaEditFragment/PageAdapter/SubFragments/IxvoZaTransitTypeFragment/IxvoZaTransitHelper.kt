/*
 * Shared view helpers for the transit page: one empties the concat adapter, the other sets the
 * swipe-refresh indicator.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

object IxvoZaTransitHelper {
    fun resetAdapters(fragment: IxvoZaTransitTypeFragment) {
        fragment.concatAdapter.adapters.forEach { adapter ->
            fragment.concatAdapter.removeAdapter(adapter)
        }
    }

    fun setRefreshing(fragment: IxvoZaTransitTypeFragment, isRefresh: Boolean) {
        // Posted to the view's queue, so the change runs later on the UI thread rather than at
        // once.
        fragment.binding.refreshLayout.post { fragment.binding.refreshLayout.isRefreshing = isRefresh }
    }
}
