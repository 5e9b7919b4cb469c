/*
 * Turns the swipe-refresh spinner on or off to match isRefreshing.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

internal fun OthersCollectListDetailFragment.updateRefreshing(isRefreshing: Boolean) {
    mBinding.swipeRefreshLayout.apply {
        setRefreshing(isRefreshing)
    }
}
