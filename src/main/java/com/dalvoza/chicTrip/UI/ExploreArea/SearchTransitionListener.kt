package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.google.android.material.search.SearchView
import kotlinx.coroutines.launch

class SearchTransitionListener(private val fragment: ExploreAreaDialogFragment) : SearchView.TransitionListener {
  /**
   * Runs on every transition state, including intermediate ones.
   */
  override fun onStateChanged(searchView: SearchView, previousState: SearchView.TransitionState, newState: SearchView.TransitionState) {
    updateHeaderOffset(fragment)
    fragment.mBinding.resultsView.scrollToPosition(0)
    updateFooterLoadingState(fragment)

    // Search state is reset only once the view is fully hidden.
    if (newState == SearchView.TransitionState.HIDDEN) {
      fragment.lifecycleScope.launch {
        fragment.resetSearchState()
      }
    }
  }
}
