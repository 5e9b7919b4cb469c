/*
 * Reacts to each new position by first running the helper's itinerary-load check, then, on the
 * fragment's lifecycle scope, fading the strategies content in, moving the strategies view to that
 * position and refreshing its current item. After a short pause it updates the filter button's
 * visibility.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ExploreAreaPositionCollector(
    private val fragment: ExploreAreaDialogFragment
) : suspend (Int) -> Unit {
    override suspend fun invoke(position: Int) {
        ExploreAreaHelper.checkItineraryLoad(fragment)

        // launch returns at once, so invoke finishes before the fade and pause complete.
        fragment.lifecycleScope.launch {
            // Fade the strategies item in
            val itemBinding = fragment.mBinding.strategiesItineraryView.itemBinding
            // Resetting alpha to 0 makes the 2000 ms fade always start from invisible.
            itemBinding.contentLayout.alpha = 0f
            itemBinding.contentLayout.animate().alpha(1f).setDuration(2000L).setListener(null).start()

            fragment.mBinding.strategiesItineraryView.setCurrentPosition(position)
            fragment.mBinding.strategiesItineraryView.updateCurrentItem()

            // Short pause before the follow-up update
            withContext(Dispatchers.IO) {
                // delay only suspends, and withContext resumes the rest of the block back on the
                // lifecycle scope's dispatcher.
                delay(100)
            }

            fragment.updateFilterButtonVisibility()
        }
    }
}
