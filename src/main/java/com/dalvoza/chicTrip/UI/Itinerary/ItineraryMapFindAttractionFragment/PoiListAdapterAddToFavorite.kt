/*
 * Forwards a list poi and its position unchanged to the fragment's collect action, so the poi is
 * added to favorites.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject

internal class PoiListAdapterAddToFavorite(private val fragment: ItineraryMapFindAttractionFragment) :
    Function2<PoiObject, Int, Unit> {
  override fun invoke(poi: PoiObject, position: Int) {
    fragment.addPoiToCollectListAction(poi, position)
  }
}
