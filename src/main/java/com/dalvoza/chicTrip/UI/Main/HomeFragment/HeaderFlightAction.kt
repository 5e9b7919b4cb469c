/*
 * Opens ItineraryFindFlightFragment as a dialog over the host activity, then logs the header tap
 * to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.ItineraryFindFlightFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class HeaderFlightAction(
    private val fragment: HomeFragment
) {
    /**
     * requireActivity throws if the fragment is detached, and the cast fails unless the host
     * activity is a BaseActivity.
     */
    private fun performAction(){
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            fragment = ItineraryFindFlightFragment().apply {
                arguments = bundleOf(
                    "mItineraryId" to "",
                )
            },
            transit = 4100
        )
        com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeNavigationBtn("機票")
    }
    operator fun invoke() = performAction()
}
