/*
 * Handles a popularity tab selection by emitting the position into the view model's selectedIndex
 * flow, then moving the tab view's selection to match.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class PopularityTabSelectHandler(
    private val fragment: ExploreInspirationFragment
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.lifecycleScope.launch {
            fragment.viewModel.selectedIndex.emit(position)

            fragment.binding.popularityItineraryTabsView.setSelectedTabByPosition(position)
        }
    }
}
