package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.i_2
import androidx.swiperefreshlayout.widget.j_2

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

/**
 * Ties pull-to-refresh on this fragment's list to reloading routes.
 */
class SwipeRefreshHandler(
    private val fragment: IxvoZaDrivingTypeFragment
) : i_2, j_2 {

    /**
     * True while the list can still scroll up, that is, it is not at the top.
     */
    override fun a(layout: SwipeRefreshLayout): Boolean {
        return fragment.binding.recyclerView.canScrollVertically(-1)
    }

    /**
     * Reloads routes for the current driving type; nothing happens without an itinerary fragment.
     */
    override fun b() {
        fragment.itineraryFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, fragment.drivingAction) }
    }
}
