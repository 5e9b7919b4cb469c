/*
 * Clears the search bar text, then runs onSearchKeywordEvent for the chosen keyword in a coroutine
 * on selfRef's lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import app.search.model.KeywordModel
import kotlinx.coroutines.launch

internal class EntryKeywordSearchKeywordLambda(
    private val fragment: ExploreFragment
) : (KeywordModel) -> Unit {
    override fun invoke(item: KeywordModel) {
        val entryView = fragment.mBinding.searchBarView
        // This runs synchronously, before the coroutine is launched.
        entryView.setKeyword("")
        
        val activityRef = fragment.selfRef
        activityRef.lifecycleScope.launch { activityRef.onSearchKeywordEvent(item) }
    }
}
