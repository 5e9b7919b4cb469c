package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExploreAreaDialogFragment.initObserver20Launch(pos: Int) {
    // Start hidden so the new tab fades in over 2000 ms.
    binding.recyclerView.alpha = 0f
    binding.recyclerView.animate().alpha(1f).setDuration(2000).setListener(null).start()
    ExploreAreaHelper.switchTabAdapters(this@initObserver20Launch, pos)

    withContext(Dispatchers.b) {
    }
    binding.headerView.setBottomDividerVisibleState(false)
    binding.headerView.setFilterButtonVisibleState(false)
    // Scroll after the adapter swap so the new tab opens at its top.
    binding.recyclerView.scrollToPosition(0)
}
