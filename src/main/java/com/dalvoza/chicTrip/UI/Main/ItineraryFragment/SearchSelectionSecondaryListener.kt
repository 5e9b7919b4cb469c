/*
 * Handles a toggle from the secondary selection source. It adds a selected location to the view
 * model and the selection bar, or removes an unselected one from both. It then refreshes the
 * recent-search view instead of the nine-grid.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SearchSelectionSecondaryListener(private val fragment: ItineraryFragment) : (ExpertTourLocationObject) -> Unit {
    override fun invoke(location: ExpertTourLocationObject) {
        if (location.isSelect) {
            fragment.viewModel.addSelectedLocation(location)
            fragment.mBinding.searchLocationOperate.addLocation(location)
        } else {
            fragment.viewModel.removeSelectedLocation(location)
            fragment.mBinding.searchLocationOperate.removeLocation(location)
        }
        fragment.mBinding.recentSearch.updateItem(location)
        // Padding is recomputed because the selection bar's needed space changes with whether
        // anything remains selected.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            UpdateSearchPaddingAction(fragment).run()
        }
    }
}
