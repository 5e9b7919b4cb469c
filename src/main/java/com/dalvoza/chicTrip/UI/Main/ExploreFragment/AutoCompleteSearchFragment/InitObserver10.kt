/*
 * Returns isAdded, so a search result model is handled only while the fragment is attached.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import app.search.model.AutocompleteKeywordSearchResultModel

//畫面已加入時才處理搜尋結果
fun AutoCompleteSearchFragment.initObserver10(model :AutocompleteKeywordSearchResultModel): Boolean{
    return isAdded
}
