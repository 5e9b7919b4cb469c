/*
 * Opens keyword search with true only when the value received is true.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

internal fun ExploreFragment.searchConditionView3(): (Boolean) -> Unit = { if (it) openKeywordSearch(mBinding.searchConditionView, true) }
