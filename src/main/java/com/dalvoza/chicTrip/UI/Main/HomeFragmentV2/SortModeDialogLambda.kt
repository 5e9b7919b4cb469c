/*
 * Opens the sort mode picker for the home map with the current sort and whether a collection list
 * is being searched, then passes the picked mode to SortModeSelectedLambda. Two SortPOIModeEnum
 * types are bridged by constant name in both directions.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum as RequestSortPOIModeEnum

import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.SearchPOIModeSelectorDialogFragment.SearchPOIModeSelectorDialogFragment

class SortModeDialogLambda(
    private val homeFragment: HomeFragmentV2
) : () -> Unit {
    override fun invoke() {
        homeFragment.closeKeyboardToolsBarView()
        SearchPOIModeSelectorDialogFragment().apply {
            // valueOf maps by constant name, so a request sort of DISTANCE becomes the home enum's
            // DISTANCE; a name that is missing from the other enum makes valueOf throw
            // IllegalArgumentException.
            arguments = bundleOf(
                "mSortPOIModeEnum" to SortPOIModeEnum.valueOf(homeFragment.viewModel().nearbyRequest.sortModel.name),
                "mIsCollectionListSearch" to homeFragment.viewModel().nearbyRequest.playlistId.isNotEmpty()
            )
            // Each selection creates a new SortModeSelectedLambda for the same fragment.
            onSelectListener = { item -> SortModeSelectedLambda(homeFragment)(RequestSortPOIModeEnum.valueOf(item.mode.name)) }
        }.show(homeFragment.requireActivity().supportFragmentManager, SearchPOIModeSelectorDialogFragment::class.java.name)
    }
}
