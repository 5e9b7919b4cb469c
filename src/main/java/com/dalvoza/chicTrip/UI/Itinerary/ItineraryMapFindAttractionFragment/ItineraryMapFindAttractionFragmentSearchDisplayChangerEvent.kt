/*
 * Changes the sort order of the current attraction search. On the main thread it retitles the
 * primary button. It then rebuilds the nearby request, keeping the keyword flag, source and
 * collection id while swapping in the new sort, and pushes loadingSubject true to reload.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryMapFindAttractionFragment.searchDisplayChangerEvent(
    sortPOIModeEnum: SortPOIModeEnum
) {
    withContext(Dispatchers.Main) {
        var title = ContextCompat.getString(requireContext(), sortPOIModeEnum.title)
        // In recommend mode with a collection set, the button says it recommends from the
        // collection instead of showing the mode's own title.
        if (sortPOIModeEnum == SortPOIModeEnum.RECOMMEND) {
            if (viewModel.nearbyRequest.playlistId.isNotEmpty()) {
                title = ContextCompat.getString(requireContext(), R.string.recommend_from_collection)
            }
        }
        binding.primaryButton.apply {
            text = title
        }
    }
    // These values are read before resetNearbyRequest, which would otherwise wipe them, and are
    // written back below.
    val keywordSearch = viewModel.nearbyRequest.isKeywordSearch
    val sortModel = viewModel.nearbyRequest.sortModel
    val collectionId = viewModel.nearbyRequest.playlistId
    val searchFrom = viewModel.nearbyRequest.searchFrom
    viewModel.resetNearbyRequest()
    // Without a collection the classification filter is cleared too; a collection search keeps its
    // classification.
    if (collectionId.isEmpty()) {
        viewModel.emptyViewResId = R.color.colorGloomyWhite
        viewModel.clearClassificationSelection(getString(R.string.setting_default_classification_name), false)
    }
    viewModel.nearbyRequest.sortModel = sortModel
    viewModel.nearbyRequest.searchFrom = searchFrom
    viewModel.nearbyRequest.isAllowExpandSearch = false
    viewModel.nearbyRequest.isKeywordSearch = keywordSearch
    viewModel.nearbyRequest.playlistId = collectionId
    viewModel.nearbyRequest.sortModel = sortPOIModeEnum
    viewModel.loadingSubject.onNext(true)
}
