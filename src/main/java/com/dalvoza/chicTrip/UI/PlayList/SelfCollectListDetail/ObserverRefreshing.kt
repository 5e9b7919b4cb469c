/*
 * Suspend callback that copies each Boolean it receives onto the swipe-refresh layout's refreshing
 * indicator.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

class ObserverRefreshing(val fragment: SelfCollectListDetailFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        fragment.mBinding.swipeRefreshLayout.isRefreshing = value
    }
}
