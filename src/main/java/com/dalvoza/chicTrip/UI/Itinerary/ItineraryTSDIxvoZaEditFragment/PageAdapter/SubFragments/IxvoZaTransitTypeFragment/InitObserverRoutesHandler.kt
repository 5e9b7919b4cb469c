/*
 * Renders a routes list into the fragment's concat adapter. A non-empty list replaces the child
 * adapters with a new route-list adapter wired to the click and confirm callbacks. An empty list
 * replaces them with a placeholder adapter whose action reloads the routes.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter.IxvoZaListEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaTransitListAdapter.IxvoZaTransitListAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel

import androidx.recyclerview.widget.DiffUtil

import diff.ListDiffCallback

internal class InitObserverRoutesHandler(private val fragment: IxvoZaTransitTypeFragment) :
    suspend (List<IxvoZaTransitRouteModel>) -> Unit {
    override suspend fun invoke(routes: List<IxvoZaTransitRouteModel>) {
        // Both branches clear the concat adapter first, so each call leaves one child adapter,
        // built from the latest list only.
        if (routes.isNotEmpty()) {
            IxvoZaTransitHelper.resetAdapters(fragment)
            fragment.concatAdapter.addAdapter(
                IxvoZaTransitListAdapter(
                    fragment.requireContext(),
                    InitObserverRouteClickAction(fragment),
                    InitObserverRouteConfirmAction(fragment),
                ).also { adapter ->
                    // Replace the adapter's items and dispatch the computed diff
                    val newRoutes = routes.toMutableList()
                    val items = adapter.items
                    // The diff is calculated from the current items and a copy of the routes
                    // before the items are cleared, so it compares the old contents with the new
                    // rather than with an emptied list.
                    val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, newRoutes, 3))
                    items.clear()
                    items.addAll(newRoutes)
                    diffResult.dispatchUpdatesTo(adapter)
                }
            )
        } else {
            IxvoZaTransitHelper.resetAdapters(fragment)
            fragment.concatAdapter.addAdapter(
                IxvoZaListEmptyAdapter(
                    fragment.requireContext(),
                    fragment.transitAction,
                    InitObserverEmptyAddAction(fragment),
                )
            )
        }
    }
}
