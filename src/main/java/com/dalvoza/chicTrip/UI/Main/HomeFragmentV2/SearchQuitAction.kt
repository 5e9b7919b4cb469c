/*
 * Leaves keyword search: it restores the category, clears the search bar, resets the nearby
 * request, then swaps the layouts back and reapplies the sheet state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchQuitAction(private val homeFragment: HomeFragmentV2) : () -> Unit {

    override fun invoke() {
        homeFragment.viewModel
                .selectCategory(homeFragment.getString(R.string.category_text), true)
        homeFragment.binding.searchBar.setEditTextFocusState(false)
        homeFragment.binding.searchBar.clearKeyword()
        homeFragment.viewModel.resetNearbyRequest()
        // Loading is signalled right after the reset, before the coroutine below updates the
        // layouts.
        homeFragment.viewModel.loadingSubject.onNext(true)
        // Launched in lifecycleScope, so these steps are cancelled if the fragment's lifecycle is
        // destroyed.
        homeFragment.lifecycleScope.launch {
            homeFragment.resetSearchResult()
            homeFragment.setKeywordSearchLayoutVisible(false)
            homeFragment.setHomeLayoutVisible(true)
            withContext(Dispatchers.IO) {
                // The 350 ms wait comes after the layout swap and before the sheet state is
                // reapplied.
                delay(350)
            }
            // The sheet is reapplied only when the subject holds a value; a null value skips this
            // step.
            homeFragment.viewModel.sheetViewStateSubject.value?.let { sheetViewState ->
                homeFragment.applySheetViewState(sheetViewState)
            }
        }
    }

}
