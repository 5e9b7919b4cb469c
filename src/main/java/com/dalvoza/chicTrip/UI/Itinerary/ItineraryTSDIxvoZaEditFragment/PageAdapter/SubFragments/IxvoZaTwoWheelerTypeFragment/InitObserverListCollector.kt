/*
 * Each collected route list appends one adapter to the fragment's concat adapter. An empty list
 * adds an empty-state adapter whose callback reloads the list, and a non-empty list adds a route
 * adapter wired to the detail and selection actions. Both branches first run refreshAdapterPages
 * over the adapters already present. Every callback does nothing while editFragment is null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter.IxvoZaListAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter.IxvoZaListEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal class InitObserverListCollector(
    private val fragment: IxvoZaTwoWheelerTypeFragment,
) : suspend (List<IxvoZaRouteModel>) -> Unit {
    override suspend fun invoke(list: List<IxvoZaRouteModel>) {
        // An empty list gets the empty-state adapter, not an empty route adapter.
        if (list.isEmpty()) {
            refreshAdapterPages(fragment)
            val emptyAdapter = IxvoZaListEmptyAdapter(
                fragment.requireContext(),
                fragment.action,
            ) {
                // The spinner is shown before the reload is requested, and setRefreshing posts the
                // change onto the refresh layout.
                setRefreshing(fragment, true)
                fragment.editFragment?.let {
                    IxvoZaRouteActions.loadTsdRouteList(it, fragment.action)
                }
            }
            fragment.concatAdapter.addAdapter(emptyAdapter)
        } else {
            refreshAdapterPages(fragment)
            val planAdapter = IxvoZaListAdapter(
                fragment.requireContext(),
                { route ->
                    fragment.editFragment?.let {
                        IxvoZaRouteActions.openRouteDetail(it, fragment.action, route)
                    }
                },
                { route ->
                    fragment.editFragment?.let {
                        IxvoZaRouteActions.confirmRouteSelection(it, route)
                    }
                },
            )
            // toMutableList hands the adapter a new copy, so it never holds the collected list
            // itself.
            planAdapter.updatePlans(list.toMutableList())
            fragment.concatAdapter.addAdapter(planAdapter)
        }
    }
}
