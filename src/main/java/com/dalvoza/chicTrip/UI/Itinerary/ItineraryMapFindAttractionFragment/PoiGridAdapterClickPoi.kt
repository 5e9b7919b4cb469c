/*
 * Turns a clicked grid position into the poi at that index and sends both to the fragment's click
 * action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View

internal class PoiGridAdapterClickPoi(
  private val fragment: ItineraryMapFindAttractionFragment,
) : Function2<Int, View, Unit> {
  override fun invoke(position: Int, view: View) {
    // Position must be inside currentList, or the lookup throws.
    fragment.clickPoiAction(fragment.mPoiGridAdapter.currentList[position], position)
  }
}
