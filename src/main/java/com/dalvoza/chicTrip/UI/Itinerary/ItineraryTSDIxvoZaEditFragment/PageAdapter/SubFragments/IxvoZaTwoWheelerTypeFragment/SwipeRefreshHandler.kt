package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.i_2
import androidx.swiperefreshlayout.widget.j_2

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

class SwipeRefreshHandler(
    val fragment: IxvoZaTwoWheelerTypeFragment,
) : j_2, i_2 {

    /**
     * Returns true while the list can still scroll toward its top.
     */
    override fun a(parent: SwipeRefreshLayout): Boolean =
        fragment.binding.recyclerView.canScrollVertically(-1)

    override fun b() {
        // Reloads the routes for this page's action and does nothing while editFragment is null.
        fragment.editFragment?.let {
            IxvoZaRouteActions.loadTsdRouteList(it, fragment.action)
        }
    }
}
