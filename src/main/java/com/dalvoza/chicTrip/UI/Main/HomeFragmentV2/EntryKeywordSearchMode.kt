/*
 * Puts the fragment into keyword search mode. It adjusts the views, waits 350 ms, focuses the
 * search field according to the keyword, and then reapplies the current sheet state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Enters keyword search mode.
 */
internal suspend fun HomeFragmentV2.runEntryKeywordSearchMode() {
    setViewForKeywordSearchMode(true)
    setViewHiddenSlideUpView(false)
    withContext(Dispatchers.IO) {
        delay(350L)
    }
    // The focus state is given true only when the search keyword is empty.
    binding.searchView.setEditTextFocusState(binding.searchView.searchKeyword.isEmpty())
    // A null sheet state returns without reapplying any sheet view.
    setViewForSheetViewState(viewModel.sheetViewStateSubject.value ?: return)
}

/** The form the category bar's search calls. */
fun entryKeywordSearchMode(fragment: HomeFragmentV2) {
    // Forwards to the fragment's own entryKeywordSearchMode.
    fragment.entryKeywordSearchMode()
}
