/*
 * Changes the sort mode: it sets the sort button's title on the main thread, then resets the
 * request while carrying over the keyword flag, playlist, search source and the new sort mode, and
 * triggers loading.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExploreFragment.onSearchDisplayChangerEvent(sortPOIModeEnum: SortPOIModeEnum) {
    withContext(Dispatchers.Main) {
        var sortTitle = ContextCompat.getString(requireContext(), sortPOIModeEnum.title)
        // A RECOMMEND sort inside a collection (a non-empty playlistId) shows the collection
        // hot-list title, and any other case shows the mode's own title.
        if (sortPOIModeEnum == SortPOIModeEnum.RECOMMEND) {
            if (viewModel.nearbyRequest.playlistId.isNotEmpty()) {
                sortTitle = ContextCompat.getString(requireContext(), R.string.collection_hot_list_title)
            }
        }
        mBinding.sortButton.text = sortTitle
    }
    // Keep the current request state across the reset
    val keywordSearch = viewModel.nearbyRequest.isKeywordSearch
    val oldSortModelEnum = viewModel.nearbyRequest.sortModel
    val playlistId = viewModel.nearbyRequest.playlistId
    val searchFrom = viewModel.nearbyRequest.searchFrom
    viewModel.resetRequest()

    // Example: with an empty playlistId the accent color returns and the classification selection
    // is cleared, while with a playlistId such as a collection id, selection and colors stay as
    // they were.
    if (playlistId.isEmpty()) {
        viewModel.defaultColorRes = R.color.accentColor
        viewModel.resetClassificationSelection(getString(R.string.explore_default_title), false)
    }

    viewModel.nearbyRequest.apply {
        this.sortModel = oldSortModelEnum
        this.searchFrom = searchFrom
        this.isAllowExpandSearch = false
        this.isKeywordSearch = keywordSearch
        this.playlistId = playlistId
        // The new sort mode replaces the one restored above.
        this.sortModel = sortPOIModeEnum
    }
    viewModel.loadingSubject.onNext(true)
}
