/*
 * Handles a submitted search. On the main thread it hides the keyboard and shows a wait dialog,
 * then it resets expert search state and triggers the search. It then logs the trimmed query and
 * the joined location names to analytics.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExploreArea.ExploreAreaFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExploreAreaDialogFragment.onSearchViewSubmitted() {
    withContext(Dispatchers.Main) {
        // hide keyboard
        mBinding.searchView.clearFocusAndHideKeyboard()
        showWaitDialog()
    }
    // prepare search process
    viewModel.resetExpertSearch()
    triggerSearchExpertContentApi()
    val searchContent = mBinding.searchView.editText.text.trim().toString()
    // 設定複數地點連接字串
    val separator = ";"
    // For example, locations named Paris and Rome give "Paris;Rome".
    val joinCountryString = exploreTourLocations.joinToString(separator) {
        it.name
    }

    // log search query
    val gaBuilder = ExploreAreaFragmentGABuilder()
    gaBuilder.onExploreAreaSearchBar(searchContent, joinCountryString)
}
