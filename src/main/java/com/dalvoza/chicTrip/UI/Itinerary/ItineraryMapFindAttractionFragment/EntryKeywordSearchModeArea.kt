package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

internal class EntryKeywordSearchModeArea(
    private val fragment: ItineraryMapFindAttractionFragment
) : (AreaModel) -> Unit {

    override fun invoke(area: AreaModel) {
        // Forwards the chosen area to the page's location search, as LocationSelectedCallback does.
        SearchLocationEventHandler(fragment.self, area).run()
    }
}
