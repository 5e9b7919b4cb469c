/*
 * When search entry starts, waits briefly in a coroutine and then puts the view model's stored
 * keyword back into the search bar.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EntryKeywordSearchStartLambda(
    private val fragment: ExploreFragment
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            // Short delay before the stored keyword is put back into the search view
            withContext(Dispatchers.IO) {
                delay(100)
            }
            
            val keywordFilterModel = fragment.viewModel.keyword
            fragment.mBinding.searchBarView.setKeyword(keywordFilterModel)
        }
    }
}
