/*
 * Starts a keyword search: it shows the keyword in the search bar, shows the bar, hides content
 * and closes the keyboard toolbar.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.search.model.KeywordModel

internal suspend fun ExploreFragment.onSearchKeywordEvent(keywordModel: KeywordModel) {
    withContext(Dispatchers.Main) {
        mBinding.searchBarView.setKeyword(keywordModel.name)
        setSearchBarVisibility(true)
        setContentVisibility(false)
        closeKeyboardToolsBar()
    }
    viewModel.resetRequest()
    viewModel.defaultColorRes = R.color.accentColor
    viewModel.resetClassificationSelection(getString(R.string.explore_default_title), false)
    // Only the keyword flag goes into the request, since the keyword text is held by the search
    // bar view.
    viewModel.nearbyRequest.isKeywordSearch = true
    viewModel.loadingSubject.onNext(true)
}
