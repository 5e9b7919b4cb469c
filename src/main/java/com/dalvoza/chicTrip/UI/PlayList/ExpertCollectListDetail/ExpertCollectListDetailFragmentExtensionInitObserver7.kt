/*
 * Shows or hides the swipe-refresh spinner according to flag.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

suspend fun ExpertCollectListDetailFragment.setRefreshingFlag(flag: Boolean) = with(mBinding) {
    swipeRefreshLayout.isRefreshing = flag
}
