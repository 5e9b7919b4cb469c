/*
 * Clears every adapter from concatAdapter and posts spinner state changes to the refresh layout.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

fun IxvoZaWalkingTypeFragment.resetAdapters() {
    // Iterates a copy, since removing from the live adapter list while looping over it would
    // conflict.
    concatAdapter.adapters.toList().forEach { adapter ->
        concatAdapter.removeAdapter(adapter)
    }
}

fun IxvoZaWalkingTypeFragment.setRefreshing(state: Boolean) {
    binding.refreshLayout.post {
        binding.refreshLayout.isRefreshing = state
    }
}
