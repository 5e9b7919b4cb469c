/*
 * Opens ItineraryFindHotelFragment as a dialog over the host activity and logs the header tap to
 * analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class HeaderStayAction(
    private val fragment: HomeFragment
) {
    /**
     * The host must be a BaseActivity and the fragment must be attached, or requireActivity and
     * the cast fail.
     */
    private fun performAction(){
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            fragment = ItineraryFindHotelFragment().apply {
                // backCallback is set to null, so no back handler is attached when the screen is
                // opened from here.
                backCallback  = null
                arguments = bundleOf(
                    "mWebUrl" to "",
                    "mAdvertiseId" to "",
                )
            },
            transit = 4100
        )
        com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeNavigationBtn("住宿")
    }
    operator fun invoke() = performAction()
}
