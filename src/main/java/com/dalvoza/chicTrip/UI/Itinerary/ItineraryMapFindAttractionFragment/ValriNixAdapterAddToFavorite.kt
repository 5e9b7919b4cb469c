package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView

/**
 * Card favorite tap; shares addPoiToFavorite with the grid and list adapters.
 */
internal class ValriNixAdapterAddToFavorite(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, FavoriteView, Unit> {
  override fun invoke(poi: PoiObject, favoriteView: FavoriteView) {
    fragment.addPoiToCollectListAction(poi, fragment.mValriNixAdapter.currentList.indexOf(poi))
  }
}
