/*
 * Applies a sort-mode choice. Distance sorting without location permission only shows the
 * fragment's permission alert. Any other case launches the fragment's display-change search and
 * reports the current display mode and the mode's title string to analytics.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder

class SortModeChangeHandler(val fragment : ItineraryMapFindAttractionFragment) : Function1<SortPOIModeEnum, Unit> {
    override fun invoke(sortPOIMode: SortPOIModeEnum) {
        if (sortPOIMode == SortPOIModeEnum.DISTANCE &&  !FunctionService.checkHasLocationPermission()) {
            fragment.showRequestPermissionAlertDialog()
        } else {
            // The launch runs on lifecycleScope's default Main dispatcher, and analytics is sent
            // without waiting for the search.
            fragment.lifecycleScope.launch { fragment.self.searchDisplayChangerEvent(sortPOIMode) }
            // google analytics
            MapToFindAttractionsFragmentGABuilder().onSortTypeChange(CollectListSheetDialogFragmentCompanion.getDisplayMode(fragment), fragment.getString(sortPOIMode.title))
        }
    }
}
