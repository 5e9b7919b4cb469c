/*
 * Undoes a location's selection everywhere it appears: the view model, the location adapter and
 * both location item views.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject

internal class InitSearchViewLocationDeselectHandler(
    private val fragment: ExploreInspirationFragment
) : (ExpertTourLocationObject) -> Unit {
    override fun invoke(location: ExpertTourLocationObject) {
        fragment.viewModel.removeLocation(location)
        fragment.searchLocationAdapter.value.deselectItem(location)
        fragment.binding.searchViewResultLocationItemView.updateItem(location)
        fragment.binding.searchViewRecentSearchLocationItemView.updateItem(location)
        // The bottom padding is recomputed last, after every view has taken the deselection.
        fragment.updateSearchViewRecyclerViewPaddingBottom()
    }
}
