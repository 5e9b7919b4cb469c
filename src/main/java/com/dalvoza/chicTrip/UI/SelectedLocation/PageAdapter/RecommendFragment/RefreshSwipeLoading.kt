package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

internal suspend fun RecommendFragment.refreshSwipeLoading(isLoading: Boolean) {
    // The runnable's second argument picks its action: 0 while loading, 1 otherwise
    if (isLoading) {
        // Posting queues the runnable on the view's thread instead of running it inline.
        mBinding.swipeRefresh.post(SwipeRefreshLoadingRunnable(this, 0))
    } else {
        mBinding.swipeRefresh.post(SwipeRefreshLoadingRunnable(this, 1))
    }
}
