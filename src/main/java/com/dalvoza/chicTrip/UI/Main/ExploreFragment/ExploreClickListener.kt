/*
 * Handles clicks for several explore controls, one per mode: the location button, sheet expansion,
 * map opening, nearby search and the grid and list layout toggles. Most branches drive the view
 * model's sheetStateSubject or layoutTypeSubject and log an analytics event with the current
 * display mode and search keyword.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreDisplayModeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import helpers.currentDisplayMode

internal class ExploreClickListener(
        private val fragment: ExploreFragment,
        private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // If location services are off, the user is sent to the system settings; if they are
            // on but permissions are missing, a permission request is made instead of a lookup.
            0 -> {
                if (!(fragment.requireActivity() as BaseActivity).isLocationEnabled(fragment.requireContext())) {
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                } else {
                    // Both a fresh current-location request and the cached last location are
                    // requested, each wrapped in SuccessCallbackListener, so both callbacks can
                    // run, in either order.
                    if (fragment.permissionRequester.value.checkSelfPermissions(fragment.locationPermissions)) {
                        // priority 100 is the high-accuracy location priority
                        AdPopupWindowUtils.getCurrentLocation(
                                fragment.fusedLocationClient,
                                100
                        ).addOnSuccessListener(
                                SuccessCallbackListener(
                                        currentLocationCallback(fragment),
                                        1
                                )
                        )
                        fragment.fusedLocationClient.lastLocation.addOnSuccessListener(
                                SuccessCallbackListener(
                                        lastLocationCallback(fragment),
                                        0
                                )
                        )
                    } else {
                        fragment.permissionRequester.value.requestPermissions()
                    }
                }
            }
            1 -> {
                // Expansion is skipped when the sheet already fills the view. expandSheetAction
                // runs in the fragment's lifecycleScope, so it is cancelled with that lifecycle.
                if (fragment.viewModel.sheetStateSubject.value != SheetViewStateEnum.FILL_VIEW) {
                    fragment.lifecycleScope.launch {
                        expandSheetAction(fragment)
                    }
                }
            }
            2 -> {
                // The analytics event is sent before the sheet collapses.
                ExploreFragmentGABuilder().onOpenMapBtn(fragment.currentDisplayMode(), fragment.mBinding.searchBarView.keyword)
                fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
            }
            3 -> {
                fragment.selfRef.triggerSearchAgain()
                // The display mode comes from the sheet state: FILL_VIEW logs MAP_FULL, HALF_VIEW
                // logs MAP_HALF, and any other state, including collapsed, logs an empty string.
                ExploreFragmentGABuilder().onSearchNearbyBtn(
                        fragment.viewModel.sheetStateSubject.value.let { value ->
                            when (value) {
                                SheetViewStateEnum.FILL_VIEW -> ExploreDisplayModeEnum.MAP_FULL.value
                                SheetViewStateEnum.HALF_VIEW -> ExploreDisplayModeEnum.MAP_HALF.value
                                else -> ""
                            }
                        },
                        fragment.mBinding.searchBarView.keyword
                )
            }
            // Mode 4 and every other unmatched mode both publish a layout type and log the same
            // display-mode-change event; only mode 4 picks the grid.
            4 -> {
                fragment.viewModel.layoutTypeSubject.onNext(RecyclerViewLayoutManagerType.GRIDVIEW.type)
                ExploreFragmentGABuilder().onChangeDisplayModeBtn(fragment.currentDisplayMode(), fragment.mBinding.searchBarView.keyword)
            }
            else -> {
                fragment.viewModel.layoutTypeSubject.onNext(RecyclerViewLayoutManagerType.LISTVIEW.type)
                ExploreFragmentGABuilder().onChangeDisplayModeBtn(fragment.currentDisplayMode(), fragment.mBinding.searchBarView.keyword)
            }
        }

    }

}
