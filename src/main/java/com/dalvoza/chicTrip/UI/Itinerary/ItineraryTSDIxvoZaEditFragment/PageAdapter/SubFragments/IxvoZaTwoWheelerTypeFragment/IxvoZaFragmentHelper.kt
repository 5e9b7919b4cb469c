/*
 * Helpers shared by this fragment's observers and consumers for its concat adapter and refresh
 * layout.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

fun refreshAdapterPages(fragment: IxvoZaTwoWheelerTypeFragment) {
    val adapters = fragment.concatAdapter.adapters
    // Sized to the adapter count, this list is passed to addAdapterAttached for each adapter and
    // is not read afterwards.
    val pages = ArrayList<Any>(adapters.size)
    for (page in adapters) {
        AdPopupWindowUtils.addAdapterAttached(fragment.concatAdapter, page, pages)
    }
}

// Posts the refresh state change onto the refresh layout.
fun setRefreshing(fragment: IxvoZaTwoWheelerTypeFragment, needRefresh: Boolean) {
    fragment.binding.refreshLayout.post { fragment.binding.refreshLayout.isRefreshing = needRefresh }
}
