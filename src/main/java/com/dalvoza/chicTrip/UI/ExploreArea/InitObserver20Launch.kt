/*
 * Resets the search results for tab pos: the list fades in, tab adapters switch, filter bar
 * controls hide, and the list returns to the top.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExploreAreaDialogFragment.initObserver20Launch(pos: Int) {
    mBinding.searchResultRecyclerView.alpha = 0f
    // The view reuses one animator, so setListener(null) clears any listener left by an earlier
    // animation.
    mBinding.searchResultRecyclerView.animate().alpha(1f).setDuration(2000).setListener(null).start()
    this@initObserver20Launch.switchTabAdapters(pos)

    withContext(Dispatchers.IO) {
    }
    mBinding.searchFilterBarView.setBottomDividerVisibleState(false)
    mBinding.searchFilterBarView.setFilterButtonVisibleState(false)
    mBinding.searchResultRecyclerView.scrollToPosition(0)
}
