/*
 * Puts the nearby request's keyword back into the search-condition view: a coroutine in the
 * fragment's lifecycle scope waits 100 ms, then calls setKeyword.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ItineraryMapFindAttractionFragmentExtensionEntryKeywordSearchMode5(
    private val fragment: ItineraryMapFindAttractionFragment
) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            lifecycleScope.launch {
                // Short pause before the keyword is put back into the search view
                withContext(Dispatchers.IO) {
                    delay(100)
                }
                // After withContext the coroutine is back on lifecycleScope's main dispatcher for
                // the view call, and the keyword is read after the wait, not when invoke ran.
                binding.searchCondition.setKeyword(viewModel.nearbyRequest.keyword)
            }
        }
    }
}
