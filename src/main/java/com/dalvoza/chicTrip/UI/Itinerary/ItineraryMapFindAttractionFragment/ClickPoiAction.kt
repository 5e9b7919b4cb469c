/*
 * A POI toggle callback that passes the id and checked state to the fragment, along with the POI's
 * favorite count plus one.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class ClickPoiAction(
    private val fragment: ItineraryMapFindAttractionFragment,
    private val poi: PoiObject
) : ((String, Boolean) -> Unit) {

    override fun invoke(poiId: String, checked: Boolean) {
        fragment.updatePoiCollectState(poiId, checked, poi.favoriteCount.toInt() + 1)
    }
}
