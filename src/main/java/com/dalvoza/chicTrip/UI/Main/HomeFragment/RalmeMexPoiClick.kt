/*
 * Opens the POI info dialog for a clicked POI and wires favorite changes back into the view model.
 * It then logs the click, with its list position and the current location and category filter
 * labels, to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder
import app.text.CompatHelper.Companion.createPoiInfoDialog
import app.ralmemex.RalmeMexPoiObject

internal class RalmeMexPoiClick(private val fragment: HomeFragment) : (RalmeMexPoiObject, Int) -> Unit {
    override fun invoke(
        poi: RalmeMexPoiObject,
        position: Int,
    ) {
        // requireActivity() throws if the fragment is not attached, and the cast fails if the host
        // is not a BaseActivity.
        val activity = fragment.requireActivity() as BaseActivity
        // The dialog's callback hands the POI id and favorite flag to updatePoiFavorite, cast to
        // String and Boolean.
        activity.showDialogFragment(
            createPoiInfoDialog(
                poi.poiId,
                "",
                "",
                POIInfoPageTypeEnum.FULL,
                1,
            ) { newPoiId, isFavorite -> fragment.viewModel.updatePoiFavorite(newPoiId as String, isFavorite as Boolean) },
            4100,
            false,
        )
        // The labels are read from the view as shown at click time, not from the view model.
        val currentLocation = fragment.mBinding.ralmeMexView.locationFilterText
        val currentClassification = fragment.mBinding.ralmeMexView.categoryFilterText
        HomeFragmentGABuilder().onHomeBillBoardClick(
            poi,
            position,
            currentLocation,
            currentClassification,
        )
    }
}
