/*
 * Mirrors the refreshing flag onto the swipe-refresh layout. When the flag is true, it also posts
 * an ItineraryOverviewRunnable with the value 1 to the root view of the recommendation view.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

internal class RefreshingAction(private val fragment: ExpertItineraryOverviewFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        fragment.mBinding.swipeRefreshLayout.isRefreshing = p1
        if (p1) {
            fragment.mBinding.relatedRecommendView.binding.root.post(
                ItineraryOverviewRunnable(fragment.mBinding.relatedRecommendView, 1)
            )
        }
    }
}
