/*
 * Opens the itinerary settings dialog on the parent detail fragment, and does nothing when the
 * overview has no detail fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showItinerarySettingDialog

internal class ItinerarySettingAction(
    private val fragment: ItineraryDetailOverviewFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.detailFragment?.showItinerarySettingDialog()
    }
}
