package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder

/**
 * List focus tap uses focusPoiOnMap, the same as the grid and marker-card taps.
 */
internal class PoiListAdapterFocusPoi(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, PoiListViewHolder, Unit> {
  override fun invoke(poi: PoiObject, holder: PoiListViewHolder) {
    fragment.locatePoiAction(poi, holder.bindingAdapterPosition)
  }
}
