/*
 * Opens the location filter sheet when the location filter is clicked, seeded with the bannerAd
 * and popupAd lists. When the sheet returns a pair of locations, the POI list is reloaded on an IO
 * coroutine, using the second location and the currently selected nativeAd entry. The location
 * change is then logged to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationFilterSheetFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RalmeMexLocationFilterClick(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        // Both lists are read once at click time, so the sheet shows the values as they were when
        // it opened.
        val firstLocations = fragment.viewModel.bannerAd.value
        val secondLocations = fragment.viewModel.popupAd.value
        val sheet =
            LocationFilterSheetFragment().apply {
                // The result arrives as a pair. The callback is set before show() so that the
                // sheet has it when the user confirms.
                onResult = { (selectedFirst, selectedSecond) ->
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // The selection is read when the result arrives, not when the sheet
                        // opened.
                        val selectedClassification = fragment.viewModel.nativeAd.value.firstOrNull { it.isSelected }
                        // If no entry is selected, the reload and the analytics event are both
                        // skipped.
                        if (selectedClassification != null) {
                            fragment.viewModel.loadPoiTopN(
                                selectedSecond,
                                selectedClassification,
                            )
                            // The two names are joined with one space, so "A" and "B" become "A
                            // B".
                            val selectedLocation = "${selectedFirst.name} ${selectedSecond.name}"
                            HomeFragmentGABuilder().onHomeBillboardFilter(
                                selectedLocation,
                                "",
                            )
                        }
                    }
                }
                arguments =
                    bundleOf(
                        "mFirstLocations" to firstLocations,
                        "mSecondLocations" to secondLocations,
                    )
            }
        // The class name is used as the fragment tag.
        sheet.show(fragment.childFragmentManager, LocationFilterSheetFragment::class.java.name)
    }
}
