/*
 * Forwards a clicked list poi and its position unchanged to the fragment's shared click action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class PoiListAdapterClickPoi(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.clickPoiAction(poi, position)
  }
}
