/*
 * Guard for the route-list observer that reports whether the fragment is attached and ignores the
 * plan list it receives.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel

internal fun initObserverListAdded(fragment: IxvoZaDrivingTypeFragment, plans: List<IxvoZaRouteModel>): Boolean {
    return (fragment.isAdded)
}
