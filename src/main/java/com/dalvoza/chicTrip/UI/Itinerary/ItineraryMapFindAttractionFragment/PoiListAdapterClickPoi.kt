package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder

/**
 * List item tap goes to clickPoi, the same as card and grid taps.
 */
internal class PoiListAdapterClickPoi(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, PoiListViewHolder, Unit> {
  override fun invoke(poi: PoiObject, holder: PoiListViewHolder) {
    fragment.clickPoiAction(poi, holder.bindingAdapterPosition)
  }
}
