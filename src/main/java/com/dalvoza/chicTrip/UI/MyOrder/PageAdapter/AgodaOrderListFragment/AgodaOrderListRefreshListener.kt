/*
 * On a pull-to-refresh gesture, starts the fragment's order-list request in a coroutine on the IO
 * dispatcher, tied to the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgodaOrderListRefreshListener(val fragment: AgodaOrderListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.getAgodaOrderList()
        }
    }
}
