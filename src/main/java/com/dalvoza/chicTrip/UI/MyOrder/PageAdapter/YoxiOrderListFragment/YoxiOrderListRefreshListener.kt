/*
 * Pull-to-refresh handler that asks the fragment to request its order list again on every swipe.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class YoxiOrderListRefreshListener(private val fragment: YoxiOrderListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getYOXISelteTorList()
    }
}
