/*
 * Opens the location picker from the map: the search box loses focus, the host BaseActivity shows
 * a LocationDialogFragment for the MAPFINDATTRACTIONS entry point with code 4100, and an analytics
 * event is logged.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationEntryParentPointEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder

// 位置選項
class LocationFilterAction(private val fragment: MapToFindAttractionsFragment) : () -> Unit {
    /**
     * The host activity must be a BaseActivity, or the cast below throws.
     */
    override fun invoke() {
        fragment.binding.searchView.clearFocus()
        (fragment.requireActivity() as BaseActivity).showDialogFragment(LocationDialogFragment.newInstance(LocationEntryParentPointEnum.MAPFINDATTRACTIONS), 4100)
        MapToFindAttractionsFragmentGABuilder().onLocationFilter()
    }
}
