/*
 * Forwards a chosen keyword to searchKeywordEvent on fragment.self. The call runs in a coroutine
 * of that fragment's lifecycle scope, which cancels it when the lifecycle is destroyed.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.search.model.KeywordModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class EntryKeywordSearchModeKeyword(
    private val fragment: ItineraryMapFindAttractionFragment
) : (KeywordModel) -> Unit {

    override fun invoke(keyword: KeywordModel) {
        val fragment = fragment.self
        fragment.lifecycleScope.launch { fragment.searchKeywordEvent(keyword) }
    }
}
