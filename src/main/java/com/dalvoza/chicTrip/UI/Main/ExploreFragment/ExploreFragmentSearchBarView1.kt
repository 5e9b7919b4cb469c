/*
 * Builds a click handler that opens keyword search from the search bar with false.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

internal fun ExploreFragment.searchBarView1() = { openKeywordSearch(mBinding.searchBarView, false) }
