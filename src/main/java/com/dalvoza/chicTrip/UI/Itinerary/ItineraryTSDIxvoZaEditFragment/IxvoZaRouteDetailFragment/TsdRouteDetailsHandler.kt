/*
 * Rebuilds the shared stop-list concat adapter for every action except transit. It adds a
 * departure header, one item adapter holding all the detail rows, and an arrival header. Transit
 * routes are left to TransitRouteDetailHandler.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailHeaderAdapter.TSDRouteDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailItemAdapter.TSDRouteDetailItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteDetailModel

class TsdRouteDetailsHandler(
    private val fragment: IxvoZaRouteDetailFragment
) {
    suspend operator fun invoke(details: List<TSDRouteDetailModel>) {

        // For transit, this returns before clearing, so the transit layout is kept.
        if (fragment.routeDetailModel.trafficAction == TrafficActionEnum.TRANSIT.action) return

        val composite = fragment.routeDetailConcatAdapter
        // Drop the previous adapters before rebuilding the list
        composite.adapters.forEach { composite.removeAdapter(it) }

        val detailHeader = TSDRouteDetailHeaderAdapter(
            fragment.requireContext(),
            true,
            fragment.routeDetailModel.startTSD
        )
        composite.addAdapter(detailHeader)

        val detailAdapter = TSDRouteDetailItemAdapter(fragment.requireContext()).apply {
            // The details are copied into a new ArrayList, so later changes to the caller's list
            // don't reach the adapter. An empty list leaves only the two headers.
            items = ArrayList(details)
            notifyDataSetChanged()
        }
        composite.addAdapter(detailAdapter)

        val arrivalHeader = TSDRouteDetailHeaderAdapter(
            fragment.requireContext(),
            false,
            fragment.routeDetailModel.endTSD
        )
        composite.addAdapter(arrivalHeader)

        // The composite is reattached after all three adapters have been added.
        fragment.binding.stopList.adapter = composite
    }
}
