package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder

/**
 * Forwards a list row's add-to-itinerary tap and position to addPoiToItinerary.
 */
internal class PoiListAdapterAddToItinerary(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<PoiObject, PoiListViewHolder, Unit> {
  override fun invoke(poi: PoiObject, holder: PoiListViewHolder) {
    fragment.addPoiToItineraryAction(poi, holder.bindingAdapterPosition)
  }
}
