/*
 * On every search view transition, recomputes the header offset, scrolls the results back to the
 * top and refreshes the footer loading state.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.google.android.material.search.SearchView
import kotlinx.coroutines.launch

class SearchTransitionListener(private val fragment: ExploreAreaDialogFragment) : SearchView.TransitionListener {
  override fun onStateChanged(searchView: SearchView, previousState: SearchView.TransitionState, newState: SearchView.TransitionState) {
    fragment.updateHeaderOffset()
    fragment.mBinding.searchResultRecyclerView.scrollToPosition(0)
    fragment.updateFooterLoadingState()

    // Only the HIDDEN state also resets the search state, in a coroutine tied to the fragment's
    // lifecycle.
    if (newState == SearchView.TransitionState.HIDDEN) {
      fragment.lifecycleScope.launch {
        fragment.resetSearchState()
      }
    }
  }
}
