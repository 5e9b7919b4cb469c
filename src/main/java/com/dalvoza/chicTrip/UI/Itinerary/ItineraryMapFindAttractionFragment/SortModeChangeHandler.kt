package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragmentCompanion
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder

class SortModeChangeHandler(val fragment : ItineraryMapFindAttractionFragment) : Function1<SortPOIModeEnum, Unit> {
    override fun invoke(sortPOIMode: SortPOIModeEnum) {
        // Distance sorting needs the device location. Without permission only the prompt is shown,
        // and the mode is neither applied nor logged.
        if (sortPOIMode == SortPOIModeEnum.DISTANCE &&  !FunctionService.checkHasLocationPermission()) {
            fragment.showRequestPermissionAlertDialog()
        } else {
            fragment.getSelf().onSearchDisplayChangerEvent(sortPOIMode)
            // google analytics
            MapToFindAttractionsFragmentGABuilder().onSortTypeChange(CollectListSheetDialogFragmentCompanion.getMapPageName(fragment), fragment.getString(sortPOIMode.title))
        }
    }
}
