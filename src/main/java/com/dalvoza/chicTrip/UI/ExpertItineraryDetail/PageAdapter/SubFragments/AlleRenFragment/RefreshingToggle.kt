/*
 * Shows or hides the swipe-to-refresh spinner on the fragment's layout to match the Boolean passed
 * in.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

class RefreshingToggle(
    private val fragment: ExpertAlleRenFragment
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isRefreshing: Boolean) {
        fragment.mBinding.swipeRefresh.isRefreshing = isRefreshing
    }
}
