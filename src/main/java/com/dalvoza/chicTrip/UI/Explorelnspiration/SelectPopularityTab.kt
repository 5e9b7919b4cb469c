/*
 * Selecting a popularity tab stores the index in the view model and redraws the tab row. Only when
 * the index really changed does it fade the list in, pause, and scroll to the expert header. It
 * suspends during the pause, so it must run inside a coroutine.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.PopularityItineraryTabsItemAdapter.PopularityItineraryTabsItemAdapter
import com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsHeaderItemAdapter.RecommendedByExpertsHeaderItemAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.AdapterHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.smoothScrollToPositionWithOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreInspirationFragment.selectPopularityTab(position: Int) {
        val isPositionChanged = position != viewModel.selectedIndex.value

        viewModel.selectedIndex.value = position

        // Update the tab UI using the adapter
        (concatAdapter.adapters.firstOrNull { it is PopularityItineraryTabsItemAdapter } as? PopularityItineraryTabsItemAdapter)?.run {
            // Uses the first tab adapter found; if there is none, the tab redraw is skipped.
            selectedPosition = position
            notifyItemChanged(0)  // Assuming the popularity tabs are at position 0
        }

        // Reselecting the same tab only redraws the tab row, with no fade or scroll.
        if (isPositionChanged) {
            with(binding) {
                recyclerView.apply {
                    // Add a fade effect
                    alpha = 0f
                    // The 2000 ms fade runs while the 700 ms pause elapses, so the scroll starts
                    // before the list is fully visible. The scroll target is the first item of the
                    // last header adapter, mapped to a concatAdapter position.
                    animate().alpha(1f).setDuration(2000).setListener(null).start()

                    // Delay before scrolling
                    withContext(Dispatchers.IO) { delayBeforeScroll() }

                    // Smoothly scroll to the "Recommended by Experts" title
                    concatAdapter.adapters
                    .lastOrNull { it is RecommendedByExpertsHeaderItemAdapter }?.let { adapter ->
                        val position = AdapterHelper.calculateTargetAdapterPosition(
                            concatAdapter = concatAdapter,
                            targetAdapter = adapter,
                            targetItemPosition = 0
                        )

                        // Scroll with an offset
                        recyclerView.smoothScrollToPositionWithOffset(
                            position = position,
                            offset = -50  // Adjust this value as needed
                        )
                    }
                }
            }
        }
    }
