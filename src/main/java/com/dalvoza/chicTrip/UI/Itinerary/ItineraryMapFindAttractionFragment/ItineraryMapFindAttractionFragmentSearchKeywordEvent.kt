/*
 * Starts a keyword search. On the main thread it shows the keyword in the search bar, reveals the
 * content frame, queues an ItineraryViewUpdater on the attraction list and closes the keyboard. It
 * then rebuilds the nearby request around the keyword and pushes loadingSubject true to reload.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.core.view.isVisible
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.search.model.KeywordModel

internal suspend fun ItineraryMapFindAttractionFragment.searchKeywordEvent(keywordModel: KeywordModel) {
    withContext(Dispatchers.Main) {
        binding.searchCondition.setKeyword(keywordModel.name)
        binding.contentFrame.apply {
            isVisible = true
        }
        // post queues the updater on the view's message queue, so it runs after this main-thread
        // block, including the visibility change, has finished.
        binding.attractionList.post(
            ItineraryViewUpdater(
                this@searchKeywordEvent,
                false,
                2
            )
        )
        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }
    // A keyword search drops any collection, category or location source. Only the keyword and its
    // flag are set after the reset.
    viewModel.resetNearbyRequest()
    viewModel.emptyViewResId = R.color.colorGloomyWhite
    // The sort-change path also passes false here, while the location search passes true.
    viewModel.clearClassificationSelection(getString(R.string.setting_default_classification_name), false)
    viewModel.nearbyRequest.keyword = keywordModel.name
    viewModel.nearbyRequest.isKeywordSearch = true
    viewModel.loadingSubject.onNext(true)
}
