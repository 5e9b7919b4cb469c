package com.dalvoza.chicTrip.UI.Main.ExploreFragment


/**
 * A focused view opens keyword search. Otherwise the nearby search runs again around the map centre.
 */
internal fun ExploreFragment.searchConditionView1(): () -> Unit = {
    if (mBinding.searchConditionView.focusState) openKeywordSearch(mBinding.searchConditionView, true)
    else triggerSearchAgain()
}
