/*
 * Enters keyword search mode on the search bar view, passing false as the flag.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

class SearchBarAutoCompleteAction(
    private val frag: ItineraryMapFindAttractionFragment
) : () -> Unit {
    override fun invoke() {
        frag.entryKeywordSearchMode(frag.binding.searchBar, false)
    }
}
