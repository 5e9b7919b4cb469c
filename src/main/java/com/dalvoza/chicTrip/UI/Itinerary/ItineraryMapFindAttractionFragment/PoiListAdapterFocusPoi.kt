/*
 * Forwards a list poi and its position unchanged to the fragment's locate action, the same one the
 * grid uses.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class PoiListAdapterFocusPoi(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.locatePoiAction(poi, position)
  }
}
