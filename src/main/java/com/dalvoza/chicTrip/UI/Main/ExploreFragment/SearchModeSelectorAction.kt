/*
 * Opens the sort-mode bottom sheet with the current sort mode and whether the search is scoped to
 * a collection list, after closing the keyboard tool bar. A selection either prompts for location
 * access or applies the new mode and logs it.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.SearchPOIModeSelectorDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreFragment.ExploreFragmentGABuilder
import helpers.getLocationName

class SearchModeSelectorAction(private val fragment: ExploreFragment) : () -> Unit {

    override fun invoke() {
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.closeKeyboardToolsBarView()

        val sortModel = fragment.viewModel.nearbyRequest.sortModel
        // Any non-empty playlistId counts as a collection-list search, so "" gives false.
        val isCollectionListSearch = fragment.viewModel.nearbyRequest.playlistId.isNotEmpty()

        val bottomSheet = SearchPOIModeSelectorDialogFragment()
        bottomSheet.arguments = bundleOf("mSortPOIModeEnum" to sortModel,
            "mIsCollectionListSearch" to isCollectionListSearch)
        // Choosing DISTANCE without location permission shows an alert offering the settings page
        // instead of applying the mode, so the current sort stays unchanged.
        bottomSheet.onSelectListener = { sortPOIMode ->
            if (sortPOIMode == SortPOIModeEnum.DISTANCE && !FunctionService.checkHasLocationPermission()) {
                val baseActivity = fragment.requireActivity() as BaseActivity
                baseActivity.showChicTripAlert(
                    leftAction = RequestPermissionCancelAction(),
                    rightAction = RequestPermissionSettingsAction(fragment),
                    imageId = R.drawable.icon_img_alert_fail,
                    title = fragment.getString(R.string.gps_access_not_open),
                    content = "",
                    leftText = fragment.getString(R.string.prompt_not_now),
                    rightText = fragment.getString(R.string.site_setting),
                    contentGravity = 17
                )
            } else {
                // Only this branch applies the mode and logs the change, with the location name
                // and the mode's title string.
                fragment.eventHandler.onSearchDisplayChangerEvent(sortPOIMode)

                //埋點_Google Analytics 搜尋條件（排序方式)切換
                ExploreFragmentGABuilder().onSortTypeChange(fragment.getLocationName(), fragment.getString(sortPOIMode.title))
            }
        }
        // The class name is the fragment tag.
        bottomSheet.show(fragment.requireActivity().supportFragmentManager, SearchPOIModeSelectorDialogFragment::class.java.name)
    }
}
