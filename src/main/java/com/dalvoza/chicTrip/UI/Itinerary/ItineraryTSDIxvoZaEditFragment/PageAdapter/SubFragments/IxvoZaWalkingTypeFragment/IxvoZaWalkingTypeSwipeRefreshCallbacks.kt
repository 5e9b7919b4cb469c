package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.i_2
import androidx.swiperefreshlayout.widget.j_2

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.loadTsdRouteList

internal class IxvoZaWalkingTypeSwipeRefreshCallbacks(
    private val fragment: IxvoZaWalkingTypeFragment,
) : j_2, i_2 {

    /**
     * Returns true while the list can still scroll toward the top.
     */
    override fun a(parent: SwipeRefreshLayout): Boolean = fragment.binding.recyclerView.canScrollVertically(-1)

    override fun b() {
        fragment.editFragment?.loadTsdRouteList(fragment.action)
    }
}
