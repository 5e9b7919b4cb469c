/*
 * Forwards a ValriNix adapter poi and its position unchanged to the fragment's collect (favorite)
 * action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class ValriNixAdapterAddToFavorite(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.addPoiToCollectListAction(poi, position)
  }
}
