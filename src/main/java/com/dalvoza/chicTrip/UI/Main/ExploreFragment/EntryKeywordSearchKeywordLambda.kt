package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.search.model.KeywordModel

internal class EntryKeywordSearchKeywordLambda(
    private val fragment: ExploreFragment
) : (KeywordModel) -> Unit {
    override fun invoke(item: KeywordModel) {
        val entryView = fragment.mBinding.keywordSearchView
        // The search view's text is cleared before the chosen keyword goes to selfRef.
        entryView.keyword = ""
        
        val activityRef = fragment.selfRef
        activityRef.onSearchKeywordEvent(item)
    }
}
