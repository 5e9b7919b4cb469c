/*
 * Clears the condition view's keyword, then opens keyword search with false.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

internal fun ExploreFragment.searchConditionView2() = {
    mBinding.searchConditionView.keyword = ""
    openKeywordSearch(mBinding.searchConditionView, false)
}
