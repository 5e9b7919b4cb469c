/*
 * Sets the fragment's swipe-refresh indicator when run: action 0 stops refreshing, and any other
 * value, such as 1 or -1, starts it.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

class SwipeRefreshLoadingRunnable(private val fragment: RecommendFragment,
                                  private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                fragment.mBinding.swipeRefresh.isRefreshing = false
            }
            else -> {
                fragment.mBinding.swipeRefresh.isRefreshing = true
            }
        }
    }
}
