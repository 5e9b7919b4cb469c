/*
 * Starts a reload on swipe-to-refresh. Each onRefresh launches its own coroutine on Dispatchers.IO
 * in the fragment's lifecycleScope to run GetIRentOrderListBlock, so the work is cancelled if the
 * fragment's lifecycle is destroyed.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AirportTransferOrderListRefreshListener(private val fragment: AirportTransferOrderListFragment) : SwipeRefreshLayout.OnRefreshListener {
//------------------------------------------------------------------------------------------------------------------
    override fun onRefresh() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            GetIRentOrderListBlock(fragment).run()
        }
    }
//------------------------------------------------------------------------------------------------------------------
}
