/*
 * Builds a click handler that closes the keyboard toolbar, logs a location-filter event and shows
 * SelectedLocationFragment as a dialog with the number 4100.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder

internal fun ExploreFragment.searchBarView3() = {
    (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    ExploreFragmentGABuilder().onLocationFilter()
    SelectedLocationFragment()
        .apply {
            // The chosen area goes to searchBarView31, which runs a location search at its latLng.
            onAreaSelected = searchBarView31()
            // The fragment gets an empty arguments Bundle.
            arguments = bundleOf()
        }
        .let {
            (requireActivity() as BaseActivity)
                .showDialogFragment(it, 4100)
        }
}
