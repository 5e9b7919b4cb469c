/*
 * Returns the explore screen to a nearby search: it clears and hides the search bar and shows
 * content on the main thread, then resets filters, keyword and request and triggers loading.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchNearbyAction(private val fragment: ExploreFragment) {
    suspend fun run() {
        //UI
        withContext(Dispatchers.Main) {
            fragment.mBinding.searchBarView.setKeyword("")
            fragment.setSearchBarVisibility(false)
            fragment.setContentVisibility(true)
            fragment.closeKeyboardToolsBar()
        }

        //Model

        val viewModel = fragment.viewModel
        viewModel.resetClassificationSelection(fragment.getString(R.string.all), true)
        viewModel.keyword = ""
        viewModel.resetRequest()
        // Set after the reset so the flag isn't overwritten.
        viewModel.nearbyRequest.isAllowExpandSearch = false

        viewModel.loadingSubject.onNext(true)
    }
}
