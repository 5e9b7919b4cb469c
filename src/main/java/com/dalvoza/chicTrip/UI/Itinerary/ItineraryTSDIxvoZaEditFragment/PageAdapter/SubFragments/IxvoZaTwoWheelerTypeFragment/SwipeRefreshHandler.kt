/*
 * Acts as the swipe layout's scroll-up check and refresh listener: a pull reloads the route list
 * via the edit fragment, or does nothing while editFragment is null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

class SwipeRefreshHandler(
    val fragment: IxvoZaTwoWheelerTypeFragment,
) : SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passing -1 tests upward scrolling; while it returns true, the layout ignores the pull.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean =
        fragment.binding.recyclerView.canScrollVertically(-1)

    override fun onRefresh() {
        fragment.editFragment?.let {
            IxvoZaRouteActions.loadTsdRouteList(it, fragment.action)
        }
    }
}
