/*
 * Shows a route plan in the line list by wrapping it in a new TSDRouteAdapter. A null plan does
 * nothing and leaves whatever adapter the list already had.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteAdapter.TSDRouteAdapter

class IxvoZaRouteHandler(
    private val fragment: IxvoZaRouteDetailFragment
) {
    suspend operator fun invoke(plan: IxvoZaRouteModel?) {

        if (plan == null) return

        // A new adapter is made on every call. The plan is set and row 0 is flagged before the
        // adapter is attached.
        val adapter = TSDRouteAdapter(fragment.requireContext()).apply {
            this.plan = plan
            notifyItemChanged(0)
        }

        // View.post runs the assignment on the main thread even when this suspend function resumes
        // somewhere else. TransitLinesHandler posts to the same list, so whichever post runs last
        // decides what is shown.
        fragment.binding.lineList.post {
            fragment.binding.lineList.adapter = adapter
        }
    }
}
