/*
 * Focus listener that enters keyword search mode on the search condition only when focus is
 * gained; losing focus does nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class SearchFocusChangedCallback(
    private val frag: ItineraryMapFindAttractionFragment
) : (Boolean) -> Unit {
    override fun invoke(focus: Boolean) {
        if (!focus) {
            return
        }
        frag.entryKeywordSearchMode(frag.binding.searchCondition, true)
    }
}
