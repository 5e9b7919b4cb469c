/*
 * Scrolls the stop list to the row that belongs to a tapped transit line.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

class TransitLineScrollAction(
    private val fragment: IxvoZaRouteDetailFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val headerCount = 1
        val detailHeaderCount = 1
        // Index 0 maps to position 2, skipping the two headers that are added ahead of the segment
        // rows.
        fragment.binding.stopList.smoothScrollToPosition(index + headerCount + detailHeaderCount)
    }
}
