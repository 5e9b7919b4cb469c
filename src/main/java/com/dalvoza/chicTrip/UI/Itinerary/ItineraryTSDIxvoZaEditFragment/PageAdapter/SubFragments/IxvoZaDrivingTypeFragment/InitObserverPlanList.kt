/*
 * Rebuilds the page's list each time a route list is emitted. An empty list gets a placeholder
 * adapter whose action reloads the routes for this page's drivingAction. A non-empty list gets a
 * route adapter filled with a copy of the plans. In both cases refreshAdapters first runs over the
 * concat adapter's current adapters, and then the new adapter is appended.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter.IxvoZaListAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter.IxvoZaListEmptyAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions

internal fun initObserverPlanList(fragment: IxvoZaDrivingTypeFragment, plans: List<IxvoZaRouteModel>) {
    fragment.logTag

    plans.size

    if (plans.isEmpty()) {
        IxvoZaDrivingTypeFragmentHelper.refreshAdapters(fragment)

        val ixvoZaListEmptyAdapter =
            IxvoZaListEmptyAdapter(
                fragment.requireContext(),
                fragment.drivingAction,
                { ->
                    IxvoZaDrivingTypeFragmentHelper.setRefreshingState(fragment, true)
                    // The spinner is set before the null check, and the reload runs only while
                    // itineraryFragment is non-null.
                    fragment.itineraryFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, fragment.drivingAction) }
                }
            )
        fragment.concatAdapter.addAdapter(ixvoZaListEmptyAdapter)
    }

    else {
        IxvoZaDrivingTypeFragmentHelper.refreshAdapters(fragment)

        val ixvoZaListAdapter =
            IxvoZaListAdapter(
                fragment.requireContext(),
                { ixvoZaRoute ->
                    fragment.itineraryFragment?.let { IxvoZaRouteActions.openRouteDetail(it, fragment.drivingAction, ixvoZaRoute) }
                },
                { ixvoZaRoute ->
                    fragment.itineraryFragment?.let { IxvoZaRouteActions.confirmRouteSelection(it, ixvoZaRoute) }
                },
            )

        // ArrayList(plans) gives the adapter its own copy, so changes to that copy never reach the
        // emitted list.
        ixvoZaListAdapter.updatePlans(ArrayList(plans))

        fragment.concatAdapter.addAdapter(ixvoZaListAdapter)
    }
}
