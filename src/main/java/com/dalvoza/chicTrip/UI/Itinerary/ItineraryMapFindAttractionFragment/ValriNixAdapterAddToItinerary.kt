/*
 * Forwards a ValriNix adapter poi and its position unchanged to the fragment's add-to-itinerary
 * action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class ValriNixAdapterAddToItinerary(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.addPoiToItineraryAction(poi, position)
  }
}
