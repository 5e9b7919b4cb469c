/*
 * Forwards a list poi and its position unchanged to the fragment's action that adds the poi to the
 * itinerary.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class PoiListAdapterAddToItinerary(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.addPoiToItineraryAction(poi, position)
  }
}
