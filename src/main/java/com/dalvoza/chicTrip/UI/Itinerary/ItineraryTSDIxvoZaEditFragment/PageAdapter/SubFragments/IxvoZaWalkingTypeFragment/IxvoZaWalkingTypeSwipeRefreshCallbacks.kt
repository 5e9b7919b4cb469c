/*
 * Links the fragment's SwipeRefreshLayout to its list. A pull starts only when the RecyclerView
 * sits at its top. A refresh asks editFragment, when present, to reload routes for the fragment's
 * action.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal class IxvoZaWalkingTypeSwipeRefreshCallbacks(
    private val fragment: IxvoZaWalkingTypeFragment,
) : SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Direction -1 tests upward scrolling; true means the list is not at its top, so the gesture
     * scrolls the list.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean = fragment.binding.recyclerView.canScrollVertically(-1)

    override fun onRefresh() {
        fragment.editFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, fragment.action) }
    }
}
