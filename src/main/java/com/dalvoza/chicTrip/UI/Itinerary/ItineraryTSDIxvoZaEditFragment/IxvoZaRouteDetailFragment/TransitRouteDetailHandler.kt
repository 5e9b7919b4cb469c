/*
 * Rebuilds the shared stop-list concat adapter for transit routes. The order is a route header, a
 * departure header, one adapter per segment, and an arrival header. It runs only when
 * trafficAction is TRANSIT and data is non-null. TsdRouteDetailsHandler fills the same composite
 * for every other action, so each handler clears what the other added.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.DataModel.TrafficModeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailHeaderAdapter.TSDRouteDetailHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailTransitItemAdapter.TSDRouteDetailTransitItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteTransitHeaderAdapter.TSDRouteTransitHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteTransitWalkItemAdapter.TSDRouteTransitWalkItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailModel

class TransitRouteDetailHandler(
    private val fragment: IxvoZaRouteDetailFragment
) {
    suspend operator fun invoke(data: TSDRouteTransitDetailModel?) {

        // A non-transit action or null data leaves the stop list exactly as it was.
        if (fragment.routeDetailModel.trafficAction != TrafficActionEnum.TRANSIT.action) return
        if (data == null) return

        val composite = fragment.routeDetailConcatAdapter
        // Drop the previous adapters before rebuilding the list
        composite.adapters.forEach { composite.removeAdapter(it) }

        // The route header is always position 0 and the departure header is position 1.
        // TransitLineScrollAction relies on this when it offsets by two.
        val header = TSDRouteTransitHeaderAdapter(fragment.requireContext(), data.tsdRouteTransit)
        composite.addAdapter(header)

        val detailHeader = TSDRouteDetailHeaderAdapter(
            fragment.requireContext(),
            true,
            fragment.routeDetailModel.startTSD
        )
        composite.addAdapter(detailHeader)

        val transitList = data.routeTransitDetailList
        // An empty segment list still produces a list with the route header, the departure header
        // and the arrival header.
        for (detail in transitList) {
            if (detail.travelMode == TrafficModeEnum.WALKING.mode) {
                val adapter = TSDRouteTransitWalkItemAdapter(fragment.requireContext(), detail)
                composite.addAdapter(adapter)
            } else {
                // No extra top margin directly after a walking segment
                val last = composite.adapters.last()
                val topMargin = if (last is TSDRouteTransitWalkItemAdapter) {
                    0
                } else {
                    fragment.requireContext().resources.getDimensionPixelSize(R.dimen.vertical_margin)
                }
                // Each non-walking segment gets its own click action bound to that segment, so
                // taps open the link for that segment's mode.
                val clickAction = TransitAdapterClickAction(detail, fragment)
                val adapter = TSDRouteDetailTransitItemAdapter(fragment.requireContext(), detail, topMargin, clickAction)
                composite.addAdapter(adapter)
            }
        }

        val arrivalHeader = TSDRouteDetailHeaderAdapter(
            fragment.requireContext(),
            false,
            fragment.routeDetailModel.endTSD
        )
        composite.addAdapter(arrivalHeader)

        // The same composite instance is reassigned each time, after all the adapters have been
        // added.
        fragment.binding.stopList.adapter = composite
    }
}
