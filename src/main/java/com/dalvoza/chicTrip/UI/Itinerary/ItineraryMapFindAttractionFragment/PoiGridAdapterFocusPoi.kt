/*
 * Forwards a grid poi and its position unchanged to the fragment's locate action, which focuses
 * it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class PoiGridAdapterFocusPoi(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.locatePoiAction(poi, position)
  }
}
