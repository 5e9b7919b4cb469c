/*
 * Handles the favorite button on a POI: a logged-out user is sent to login, and a logged-in user
 * gets the collect-list sheet plus an analytics event with the current filter labels.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder
import app.ralmemex.RalmeMexPoiObject

internal class RalmeMexPoiFavoriteClick(private val fragment: HomeFragment) : (RalmeMexPoiObject, Int) -> Unit {
    override fun invoke(
        poi: RalmeMexPoiObject,
        position: Int,
    ) {
        // Returning early skips both the sheet and the analytics event, and the host activity must
        // be a MainActivity.
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as MainActivity).loginAction()
            return
        }
        // The sheet is shown before logging, and the labels are read from the view at that moment.
        fragment.showCollectListSheet(poi, position)
        val currentLocation = fragment.mBinding.ralmeMexView.locationFilterText
        val currentClassification = fragment.mBinding.ralmeMexView.categoryFilterText
        HomeFragmentGABuilder().onHomeBillBoardAddToFav(
            poi,
            position,
            currentLocation,
            currentClassification,
        )
    }
}
