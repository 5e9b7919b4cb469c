/*
 * Returns the search screen to its defaults. It clears the search text, zeroes the filter button
 * count and the selected tab in both the header adapter and the filter header view, and emits 0 as
 * the filter event. It then deselects every option off the main thread and, after a 250 ms pause,
 * searches again.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ExploreAreaDialogFragment.resetSearch() {
    with(binding) {
        // Reset SearchBar
        searchBar.clearText()
        // Reset FilterHeader
        searchHeaderAdapter.filterButtonCount = 0
        // Re-binds adapter position 0 so the header shows the new value.
        searchHeaderAdapter.notifyItemChanged(0)
        filterHeaderView.setFilterButtonCountText(0)

        // Reset TitleHeader
        searchHeaderAdapter.selectedTabPosition = 0
        searchHeaderAdapter.notifyItemChanged(0)
        filterHeaderView.setSelectedTabByPosition(0)

        // reset filter conditions
        AdPopupWindowUtils.emitInteger(0, viewModel.filterEvent, null)

        // Clear SearchViewContent options
        withContext(Dispatchers.IO) {
            viewModel.searchViewContentOptions.apply {
                totalDayList.map { it.isSelected = false }
                monthList.map { it.isSelected = false }
                travelPreferList.map { it.isSelected = false }
            }
            delay(250)
        }
        // 更新條件後再次搜尋內容
        viewModel.onSearchStarted()
        triggerSearchExpertContentApi()
    }

}
