/*
 * Same add-or-remove flow as the recent-search toggle, driven by location.isSelect and keeping the
 * view model and expertTourSelectedOperateView in step; it differs only in which item view it
 * refreshes.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal class InitSearchViewToggleSearchResultHandler(
    private val fragment: ExploreInspirationFragment
) : (ExpertTourLocationObject) -> Unit {
    override fun invoke(location: ExpertTourLocationObject) {
        if (location.isSelect) {
            fragment.viewModel.addLocation(location)
            fragment.binding.expertTourSelectedOperateView.addLocation(location)
        } else {
            fragment.viewModel.removeLocation(location)
            fragment.binding.expertTourSelectedOperateView.removeLocation(location)
        }
        // Refreshes the result item view, then recomputes the bottom padding because the selection
        // may have changed.
        fragment.binding.searchViewResultLocationItemView.updateItem(location)
        fragment.updateSearchViewRecyclerViewPaddingBottom()
    }
}
