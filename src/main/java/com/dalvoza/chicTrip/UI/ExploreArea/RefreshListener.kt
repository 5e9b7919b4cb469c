/*
 * Handles the swipe-to-refresh gesture by launching the fragment's content refresh in its
 * lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class RefreshListener(private val fragment: ExploreAreaDialogFragment) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.lifecycleScope.launch {
      fragment.refreshSwipeContent()
    }
  }
}
