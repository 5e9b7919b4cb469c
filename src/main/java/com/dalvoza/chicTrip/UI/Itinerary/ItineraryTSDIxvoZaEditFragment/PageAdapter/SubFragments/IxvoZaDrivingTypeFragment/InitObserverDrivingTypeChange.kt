/*
 * Stops the refresh spinner when the editor's transport action differs from this page's
 * drivingAction; a matching action changes nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

internal fun initObserverDrivingTypeChange(fragment: IxvoZaDrivingTypeFragment, draftDrivingType: String) {
    if (draftDrivingType == fragment.drivingAction) {
        return
    }

    IxvoZaDrivingTypeFragmentHelper.setRefreshingState(fragment, false)
}
