/*
 * Stores the Int in searchHeaderAdapter.resultCount, then notifies position 0, so that its rebind
 * shows the new count.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

private suspend fun ExploreAreaDialogFragment.initObserver28(it: Int) {
    this@initObserver28.searchHeaderAdapter.resultCount = it
    this@initObserver28.searchHeaderAdapter.notifyItemChanged(0)
}
