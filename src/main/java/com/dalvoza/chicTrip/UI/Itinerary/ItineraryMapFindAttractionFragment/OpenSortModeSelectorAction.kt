/*
 * Opens the POI sort-mode dialog. It closes the keyboard tool bar first, then passes the current
 * sort model and whether the search runs inside a collection list as arguments. A
 * SortModeChangeHandler bound to this fragment receives the user's choice.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.SearchPOIModeSelectorDialogFragment

class OpenSortModeSelectorAction(private val fragment: ItineraryMapFindAttractionFragment) : () -> Unit {

    override fun invoke() {
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.closeKeyboardToolsBarView()
        val currentSortModel = fragment.viewModel.nearbyRequest.sortModel
        // A non-empty playlist id means the search runs inside a collection list
        val isCollectionListSearch = fragment.viewModel.nearbyRequest.playlistId.length > 0
        SortModeChangeHandler(fragment).let { onSelectListener ->
            SearchPOIModeSelectorDialogFragment().apply {
                arguments = bundleOf(
                    "mSortPOIModeEnum" to currentSortModel,
                    "mIsCollectionListSearch" to isCollectionListSearch
                )
                this.onSelectListener = onSelectListener
            }
        }.show(fragment.requireActivity().supportFragmentManager, SearchPOIModeSelectorDialogFragment::class.java.name)
    }
}
