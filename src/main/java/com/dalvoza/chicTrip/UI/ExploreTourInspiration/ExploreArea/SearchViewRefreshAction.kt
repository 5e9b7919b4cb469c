/*
 * Resets the search state and redraws the search view 250 ms after being triggered.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewRefreshAction(
    private val fragment: ExploreAreaDialogFragment
): () -> Unit{
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                // Wait briefly before updating the view
                delay(250)
            }
            // The reset comes first so that updateSearchView draws the cleared state. The
            // coroutine belongs to the fragment's lifecycleScope, so it is dropped if that scope
            // ends during the wait.
            fragment.viewModel.resetSearch()
            fragment.updateSearchView()
        }
    }
}
