/*
 * Turns a picked classification into a category search: UI work runs first on the main thread,
 * then the nearby request is reset and refilled with the classification's name and id, colors are
 * set, and the request is triggered last.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import app.explore.model.ClassificationObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExploreFragment.onSearchClassificationEvent(classification: ClassificationObject) {
    withContext(Dispatchers.Main) {
        onSearchClassificationEventBlock(classification)
    }
    // The reset comes before the category fields are set, so those values survive it.
    viewModel.resetRequest()
    viewModel.updateClassificationColor(
        newDefaultColorRes = R.color.brandColor,
        nameFilter = getString(R.string.explore_default_title)
    )
    viewModel.nearbyRequest.categoryName = classification.name
    viewModel.nearbyRequest.categoryId = classification.id
    viewModel.selectedColorRes = R.color.brandColor
    viewModel.defaultColorRes = R.color.accentColor
    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
    viewModel.selectClassificationById(classification.id)
    // Emitting true is the last step, after every request field is set.
    viewModel.loadingSubject.onNext(true)
}
