/*
 * Switches the attraction search to one collection filtered by a classification. It first runs the
 * fragment's item-view hook on the main thread. It then updates the view model's selection and
 * badge, rebuilds the nearby request for that collection and category, and pushes loadingSubject
 * true to start the reload.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.annotation.ColorRes
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import app.explore.model.ClassificationObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ItineraryMapFindAttractionFragment.searchCollectionListEvent(
    classification: ClassificationObject,
    @ColorRes color: Int,
    collectionListId: String,
    itemView: View
) {
    withContext(Dispatchers.Main) {
        onSearchCollectionListEvent(itemView)
    }
    viewModel.selectClassification(classification.id)
    viewModel.updateClassificationBadge(
        color,
        getString(R.string.setting_default_classification_name)
    )
    viewModel.errorViewResId = color
    viewModel.emptyViewResId = color
    // The reset comes first so fields from an earlier keyword or location search do not carry over
    // into the collection request.
    viewModel.resetNearbyRequest()
    viewModel.nearbyRequest.playlistId = collectionListId
    viewModel.nearbyRequest.categoryName = classification.name
    viewModel.nearbyRequest.isAllowExpandSearch = false
    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
    viewModel.loadingSubject.onNext(true)
}
