/*
 * On pull-to-refresh, calls initData for the fragment on the IO dispatcher in the fragment's
 * lifecycleScope, so the reload is cancelled when the fragment is destroyed.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreSwipeRefreshListener(private val fragment: ExploreInspirationFragment
) : SwipeRefreshLayout.OnRefreshListener {
    // SwipeRefreshLayout refresh listener
    override fun onRefresh() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            initData(fragment)
        }
    }
}
