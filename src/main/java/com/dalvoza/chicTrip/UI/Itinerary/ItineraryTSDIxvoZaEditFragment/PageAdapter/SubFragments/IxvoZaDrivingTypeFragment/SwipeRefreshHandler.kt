/*
 * Pull-to-refresh callbacks for the page's SwipeRefreshLayout: a gesture starts only when the list
 * is at its top, and it reloads the routes for drivingAction.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.View

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

class SwipeRefreshHandler(
    private val fragment: IxvoZaDrivingTypeFragment
) : SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {

    override fun canChildScrollUp(layout: SwipeRefreshLayout, child: View?): Boolean {
        // Direction -1 checks upward scrolling, and true lets the list scroll instead of starting
        // a refresh.
        return fragment.binding.recyclerView.canScrollVertically(-1)
    }

    override fun onRefresh() {
        fragment.itineraryFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, fragment.drivingAction) }
    }
}
