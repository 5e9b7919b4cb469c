package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.i_2
import androidx.swiperefreshlayout.widget.j_2

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.loadTsdRouteList

class SwipeRefreshController(val fragment: IxvoZaTransitTypeFragment) :
    j_2,
    i_2 {

    // Whether the route list can still scroll up
    override fun a(parent: SwipeRefreshLayout): Boolean {
        // -1 checks the upward direction; true while rows above are still hidden.
        return fragment.binding.recyclerView.canScrollVertically(-1)
    }

    // Reloads the routes on pull to refresh
    override fun b() {
        // Reloads only this page's action. Does nothing when editFragment is null.
        fragment.editFragment?.loadTsdRouteList(fragment.transitAction)
    }
}
