/*
 * Empties the search condition's keyword and re-enters keyword search mode on it, passing false.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class ClearKeywordAction(
    private val frag: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        frag.binding.searchCondition.setKeyword("")
        frag.entryKeywordSearchMode(frag.binding.searchCondition, false)
    }
}
