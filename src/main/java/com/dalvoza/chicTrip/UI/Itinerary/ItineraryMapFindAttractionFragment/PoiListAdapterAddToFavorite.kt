package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder

/**
 * Forwards the list favorite tap and its position to addPoiToFavorite.
 */
internal class PoiListAdapterAddToFavorite(private val fragment: ItineraryMapFindAttractionFragment) :
    Function2<PoiObject, PoiListViewHolder, Unit> {
  override fun invoke(poi: PoiObject, holder: PoiListViewHolder) {
    fragment.addPoiToCollectListAction(poi, holder.bindingAdapterPosition)
  }
}
