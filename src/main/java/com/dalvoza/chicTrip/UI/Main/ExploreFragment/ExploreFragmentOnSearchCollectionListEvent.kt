/*
 * Starts a category search limited to one collection list: it shows a toast when a view is given,
 * then the whole selection, color and request setup runs off the main thread, and loading is
 * signalled last.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import app.explore.model.ClassificationObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExploreFragment.onSearchCollectionListEvent(classification: ClassificationObject, color: Int, collectionListId:String, itemView:View?) {
    // With a null itemView no toast is shown, but the search still runs.
    withContext(Dispatchers.Main) {
        if (itemView != null) {
            showCollectToastMessageView(itemView)
        }
    }

    viewModel.selectClassificationById(classification.id)
    viewModel.updateClassificationColor(
        newDefaultColorRes = color,
        nameFilter = getString(R.string.explore_default_title)
    )
    viewModel.selectedColorRes = color
    viewModel.defaultColorRes = color
    // Selection and colors are set before this reset, so only the request fields are set after it;
    // categoryId is left unset while playlistId is filled.
    viewModel.resetRequest()
    viewModel.nearbyRequest.playlistId = collectionListId
    viewModel.nearbyRequest.categoryName = classification.name
    // Expanding the search area is turned off for collection searches.
    viewModel.nearbyRequest.isAllowExpandSearch = false
    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
    viewModel.loadingSubject.onNext(true)
}
