/*
 * Connects the grid adapter's favorite callback to the fragment's collect action and ignores the
 * FavoriteView argument.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView

internal class PoiGridAdapterAddToFavorite(private val fragment: ItineraryMapFindAttractionFragment) :
    Function2<PoiObject, FavoriteView, Unit> {
  override fun invoke(poi: PoiObject, favoriteView: FavoriteView) {
    // Position is found by indexOf on the adapter's current list; a poi missing from that list
    // gives -1.
    fragment.addPoiToCollectListAction(poi, fragment.mPoiGridAdapter.currentList.indexOf(poi))
  }
}
