/*
 * Puts the transit lines into the line list, using an adapter whose taps scroll the stop list to
 * the matching row. An empty list returns early and leaves the current adapter in place.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView.Adapter.IxvoZaLineAdapter

class TransitLinesHandler(
    private val fragment: IxvoZaRouteDetailFragment
) {
    suspend operator fun invoke(lines: List<IxvoZaTransitLineModel>) {

        if (lines.isEmpty()) return

        val clickedAction = TransitLineScrollAction(fragment)
        val adapter = IxvoZaLineAdapter(fragment.requireContext(), clickedAction)
        // The list is copied into a mutable list, so the adapter never holds the caller's list.
        adapter.updateLines(lines.toMutableList())

        // Posting defers the attach to the main thread. A later post from IxvoZaRouteHandler to
        // the same list would replace this adapter.
        fragment.binding.lineList.post {
            fragment.binding.lineList.adapter = adapter
        }
    }
}
