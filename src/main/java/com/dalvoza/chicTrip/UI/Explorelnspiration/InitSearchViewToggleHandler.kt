/*
 * Toggle handler for a recent-search item. It acts on the isSelect value it receives, adding or
 * removing the location in both the view model and expertTourSelectedOperateView so the two stay
 * in step.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal class InitSearchViewToggleHandler(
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
        // Only the recent-search item view is refreshed here; the search-result toggle refreshes
        // the other view.
        fragment.binding.searchViewRecentSearchLocationItemView.updateItem(location)
        fragment.updateSearchViewRecyclerViewPaddingBottom()
    }
}
