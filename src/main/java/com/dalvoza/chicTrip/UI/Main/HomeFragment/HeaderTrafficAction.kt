/*
 * Opens IxvoZaSupportFragment as a dialog over the host activity and logs the header tap to
 * analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.IxvoZaSupport.IxvoZaSupportFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

class HeaderTrafficAction(
    private val fragment: HomeFragment
) {
    /**
     * requireActivity throws if the fragment is detached, and the cast needs a BaseActivity host.
     */
    private fun performAction() {
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            fragment = IxvoZaSupportFragment().apply {
                // The mRentCarAttractionInfo key is put in the bundle with a null value, so the
                // key exists but carries no attraction.
                arguments = bundleOf(
                    "mRentCarAttractionInfo" to null
                )
            },
            transit = 4100
        )
        com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder().onHomeNavigationBtn("交通")
    }
    operator fun invoke() = performAction()
}
