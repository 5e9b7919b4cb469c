/*
 * Handles a tap on the location filter by closing the keyboard, logging the tap, and opening the
 * location dialog with the HOME entry point.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationEntryParentPointEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.HomeFragment.HomeFragmentGABuilder

class LocationFilterClickAction(private val homeFragment: HomeFragmentV2) : () -> Unit {

    /**
     * The keyboard is closed before the dialog opens, so it does not stay over the dialog.
     */
    override fun invoke() {
        (homeFragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        // The tap is logged before the dialog is shown.
        HomeFragmentGABuilder().onLocationFilter()
        (homeFragment.requireActivity() as BaseActivity).showDialogFragment(
            LocationDialogFragment.getInstance(LocationEntryParentPointEnum.HOME),
            4100
        )
    }

}
