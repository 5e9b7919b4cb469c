/*
 * Handles a tap on the search condition: with focus it enters keyword search mode with true,
 * otherwise it runs a nearby search.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchConditionClickAction(
    private val frag: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        if (frag.binding.searchCondition.focusState) {
            frag.entryKeywordSearchMode(frag.binding.searchCondition, true)
        } else {
            val s = frag.self
            // The nearby search runs on Dispatchers.IO, in the lifecycle scope of the fragment's
            // self reference.
            s.lifecycleScope.launch(Dispatchers.IO) {
                SearchNearbyEventHandler(s).run()
            }
        }
    }
}
