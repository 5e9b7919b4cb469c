/*
 * Updates the search screen when the sorting popup area shows or hides, toggling pull-to-refresh
 * and the backdrop colour.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.graphics.Color

internal suspend fun ExploreInspirationFragment.initObserver21(isSortingPopupDialogShowingArea: Boolean) {
    logT()
    binding.swipeRefreshLayout.isRefreshing = false
    binding.swipeRefreshLayout.isEnabled = !isSortingPopupDialogShowingArea
    binding.backgroundView.setBackgroundColor(if (isSortingPopupDialogShowingArea) Color.WHITE else Color.TRANSPARENT)
    // Only on hiding: drop selected locations, search text and both list selections, then
    // recompute the list's bottom padding.
    if (!isSortingPopupDialogShowingArea) {
        viewModel.selectedLocations.clear()
        binding.searchView.clearText()
        binding.searchViewResultLocationItemView.clearSelection()
        binding.searchViewRecentSearchLocationItemView.clearSelection()
        updateSearchViewRecyclerViewPaddingBottom()
    }
}
