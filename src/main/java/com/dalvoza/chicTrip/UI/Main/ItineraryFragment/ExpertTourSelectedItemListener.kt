/*
 * Handles removing one location from the selection. It drops the location from the view model and
 * unselects it in the search adapter. It then refreshes the recent-search and nine-grid views so
 * every view showing that location agrees.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter.ExpertTourSearchLocationItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExpertTourSelectedItemListener(private val fragment: ItineraryFragment) : (ExpertTourLocationObject) -> Unit {
    override fun invoke(location: ExpertTourLocationObject) {
        fragment.viewModel.removeSelectedLocation(location)
        val adapter = fragment.mExpertTourSearchLocationItemAdapter
        adapter.deselectItem(location)
        fragment.mBinding.recentSearch.updateItem(location)
        fragment.mBinding.nineGrid.updateItem(location)
        // Padding is recomputed after the removal because its size depends on whether any selected
        // locations remain.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            UpdateSearchPaddingAction(fragment).run()
        }
    }
}
