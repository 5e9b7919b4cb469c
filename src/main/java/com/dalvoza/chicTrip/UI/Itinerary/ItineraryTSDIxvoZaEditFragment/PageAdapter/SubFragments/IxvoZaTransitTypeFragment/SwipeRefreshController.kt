/*
 * Swipe-refresh callbacks for the transit page: a pull starts a reload of this page's routes
 * through the edit fragment, and the gesture is allowed only when the route list is at its top.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.View

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

class SwipeRefreshController(val fragment: IxvoZaTransitTypeFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    SwipeRefreshLayout.OnChildScrollUpCallback {

    // Whether the route list can still scroll up
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        // Direction -1 checks upward scrolling; returning true blocks the pull.
        return fragment.binding.recyclerView.canScrollVertically(-1)
    }

    // Reloads the routes on pull to refresh
    override fun onRefresh() {
        fragment.editFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, fragment.transitAction) }
    }
}
