/*
 * Action-observer guard that is true only while the fragment is attached and ignores the value.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

internal fun initObserverStringAdded(fragment: IxvoZaDrivingTypeFragment, value: String): Boolean {
    return (fragment.isAdded)
}
