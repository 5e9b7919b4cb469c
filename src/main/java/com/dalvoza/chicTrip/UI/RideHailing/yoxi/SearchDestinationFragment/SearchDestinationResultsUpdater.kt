/*
 * Pushes a finished autocomplete response into the fragment's ConcatAdapter, where index 0 is the
 * prediction list and index 1 is the empty-state row. Both are updated only when searchText still
 * equals the trimmed query and there are exactly two adapters. A wrong type at either index
 * silently skips that part.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyItemAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.DATA_EMPTY
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.DATA_NOT_EMPTY
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.QUERY_STRING_EMPTY
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationItemAdapter

object SearchDestinationResultsUpdater {
    // Results that no longer match the current query text are ignored
     @JvmStatic
     fun updateSearchResults(fragment: SearchDestinationFragment, searchText: String, originalPredictions: List<AutocompletePrediction>) {
        // The query is trimmed before the comparison, so searchText must be the trimmed text that
        // the request was made for.
        if (fragment.binding.searchView.query.trim().toString() == searchText && fragment.mConcatAdapter.adapters.size == 2) {
            (fragment.mConcatAdapter.adapters[0] as? SearchDestinationItemAdapter)?.apply {
                // Removal is announced before clearing because it needs the old size. For example,
                // 5 old rows and 3 new ones give remove(0,5) and then insert(0,3).
                notifyItemRangeRemoved(0, results.size)
                results.clear()
                results.addAll(originalPredictions)
                notifyItemRangeInserted(0, originalPredictions.size)
            }
            (fragment.mConcatAdapter.adapters[1] as? SearchDestinationEmptyItemAdapter)?.apply {
                viewType = if (originalPredictions.isEmpty()) DATA_EMPTY else DATA_NOT_EMPTY
                // An empty query overrides both result states, even when predictions came back.
                if (searchText.isEmpty())
                    viewType = QUERY_STRING_EMPTY
                // Rebinds the single row so its visibility and height follow the new state.
                notifyItemChanged(0)
            }
        }
    }

}
