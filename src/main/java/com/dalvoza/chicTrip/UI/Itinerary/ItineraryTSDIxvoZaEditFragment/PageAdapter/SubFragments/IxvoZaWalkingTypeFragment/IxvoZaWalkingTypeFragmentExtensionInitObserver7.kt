/*
 * Rebuilds the fragment's concatenated list from a list of route plans. An empty list shows an
 * empty-state adapter whose add action restarts loading. Any other list fills a list adapter with
 * the plans. Both branches call resetAdapters first, so concatAdapter ends up holding just the one
 * adapter added here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter.IxvoZaListAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter.IxvoZaListEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal suspend fun IxvoZaWalkingTypeFragment.initObserver7(plans: List<IxvoZaRouteModel>) {
    if (plans.isEmpty()) {
        resetAdapters()
        // Turns the spinner on, then asks editFragment, if present, to reload routes for this
        // action.
        concatAdapter.addAdapter(IxvoZaListEmptyAdapter(requireContext(), action, onAddClick = {
            setRefreshing(true)
            editFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, action) }
        }))
    } else {
        resetAdapters()
        concatAdapter.addAdapter(
            IxvoZaListAdapter(requireContext(), onPlanClick = { plan ->
                editFragment?.let { IxvoZaRouteActions.openRouteDetail(it, action, plan) }
            }, onPlanSelect = { plan ->
                editFragment?.let { IxvoZaRouteActions.confirmRouteSelection(it, plan) }
            }).apply {
                // The adapter receives a mutable copy of plans.
                updatePlans(plans.toMutableList())
            })
    }
}
